package com.evritro.dqx.easypermission;

import java.util.Map;

/**
 * Receives the answers of one permission request.
 */
public interface PermissionRequestListener {

    void onGrant(Map<String, GrantResult> resultMap);

    void onCancel(String message);
}
