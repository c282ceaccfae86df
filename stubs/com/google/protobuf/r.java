// Stand-in for protobuf-javalite (not served): CodedOutputStream as shrunk in the ads SDK copy
// (e1 writeBool, g1 writeBytes, i1 writeFixed32, k1 writeFixed64, m1 writeInt32, o1 writeMessage,
// s1 writeTag, t1 writeUInt32, v1 writeUInt64; O the wrapper). Only GestureHelper's writer uses it.
package com.google.protobuf;

import java.io.IOException;

public abstract class r {
    public Object O;

    public abstract void e1(int tag, boolean value) throws IOException;

    public abstract void g1(int tag, k_2 value) throws IOException;

    public abstract void i1(int tag, int value) throws IOException;

    public abstract void k1(int tag, long value) throws IOException;

    public abstract void m1(int tag, int value) throws IOException;

    public abstract void o1(int tag, a_2 value, r1_2 schema) throws IOException;

    public abstract void s1(int tag, int wireType) throws IOException;

    public abstract void t1(int tag, int value) throws IOException;

    public abstract void v1(int tag, long value) throws IOException;
}
