/*
 * Group roles; unlike UserRole, this set adds BOT.
 */
package com.selvevik.db.entity

enum class GroupRole{
    OWNER,
    ADMIN,
    USER,
    BOT
}
