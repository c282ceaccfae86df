// Stand-in for grpc-okhttp's client stream state (not served): its lock and start.
package transport;

import rpc.Headers;

public class StreamState {
    public final Object lock = new Object();
    public Headers headers;
    public String path;

    public static void start(StreamState state, Headers headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
