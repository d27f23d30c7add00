/*
 * Keeps only slash-joined text for logging.
 */
package com.vivo.unionsdk.open;

/** Stand-in for vivo union SDK's role report. */
public class VivoRoleInfo {
    private final String text;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId,
                        String serviceAreaName) {
        text = roleId + "/" + roleLevel + "/" + roleName + "/" + serviceAreaId + "/" + serviceAreaName;
    }

    @Override
    public String toString() {
        return text;
    }
}
