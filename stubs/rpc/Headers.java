// Stand-in for grpc's Metadata (not served): request headers; type only.
package rpc;

public final class Headers {
}
