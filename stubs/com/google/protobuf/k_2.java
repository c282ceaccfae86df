// Stand-in for protobuf-javalite (not served): ByteString, as shrunk; type only.
package com.google.protobuf;

public abstract class k_2 {
}
