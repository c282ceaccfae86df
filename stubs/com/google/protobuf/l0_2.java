// Stand-in for protobuf-javalite (not served): Internal, as shrunk; a = UTF_8.
package com.google.protobuf;

import java.nio.charset.Charset;

public final class l0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
