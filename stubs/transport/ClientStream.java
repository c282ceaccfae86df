// Stand-in for grpc-okhttp's OkHttpClientStream (not served): its method, GET switch and state.
package transport;

public class ClientStream {
    public final Method method;
    public boolean useGet;
    public final StreamState state = new StreamState();

    public ClientStream(String fullName) {
        this.method = new Method(fullName);
    }

    public static final class Method {
        public final String fullName;

        public Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
