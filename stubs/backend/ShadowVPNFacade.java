// Stand-in for the native side of alronex.VPNFacade: a Robolectric shadow that brings the
// backend's pretend VPN up.
package backend;

import alronex.VPNFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = VPNFacade.class, isInAndroidSdk = false)
public class ShadowVPNFacade {
    @Implementation
    protected static int __New() {
        return Backend.newRefnum();
    }

    @Implementation
    protected void up() {
        Backend.getCurrent().up();
    }
}
