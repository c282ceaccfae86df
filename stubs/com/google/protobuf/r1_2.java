// Stand-in for protobuf-javalite (not served): Schema, as shrunk; writes a message to a writer.
package com.google.protobuf;

import java.io.IOException;

public interface r1_2 {
    void b(Object message, Object writer) throws IOException;
}
