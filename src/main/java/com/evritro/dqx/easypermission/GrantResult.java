package com.evritro.dqx.easypermission;

/**
 * The answer for one permission.
 */
public enum GrantResult {
    GRANT, DENIED
}
