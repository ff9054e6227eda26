package vendor.permission.core;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * Result of a PermissionRequest: onGranted with the granted permissions and whether all were
 * granted; onDenied with the denied ones and whether any was denied for good.
 */
public interface PermissionCallback extends OnPermissionCallback {

    @Override
    void onGranted(List<String> permissions, boolean all);

    @Override
    void onDenied(List<String> permissions, boolean never);
}
