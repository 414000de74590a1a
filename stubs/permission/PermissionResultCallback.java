/** Stand-in for XXPermissions' OnPermissionCallback under the app's renamed package (XXPermissions is not served). */
package permission;

import java.util.List;

public interface PermissionResultCallback {

    /** all: every requested permission is granted. */
    void onGranted(List<String> granted, boolean all);

    /** never: at least one of them was denied permanently ("don't ask again"). */
    void onDenied(List<String> denied, boolean never);
}
