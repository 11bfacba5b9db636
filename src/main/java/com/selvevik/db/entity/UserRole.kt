/*
 * User roles; the same set as GroupRole, but without BOT.
 */
package com.selvevik.db.entity

enum class UserRole{
    OWNER,
    ADMIN,
    USER
}
