// Stand-in for javax.inject.Provider (not served).
package inject;

public interface InstanceProvider {
    Object get();
}
