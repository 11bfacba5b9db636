// Stands in for RxPermissions 2's com.tbruyelle.rxpermissions2.Permission (not served here): one permission name and whether it is granted.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    /**
     * RxPermissions' Permission also has shouldShowRequestPermissionRationale; this stub does not.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + "}";
    }
}
