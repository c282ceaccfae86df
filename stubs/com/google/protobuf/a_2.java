// Stand-in for protobuf-javalite (not served): AbstractMessageLite, as shrunk; type only.
package com.google.protobuf;

public abstract class a_2 {
}
