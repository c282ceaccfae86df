// Stand-in for Firebase components' ComponentFactory (not served), under the names
// MultiCallbackHandler uses.
package provider;

import com.google.firebase.components.ComponentContainer;

public interface OwnerProvider {
    Object getOwner(ComponentContainer container);
}
