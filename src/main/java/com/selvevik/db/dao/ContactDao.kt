/*
 * Builds SQL for the contacts table with the query helpers and runs it through Room raw queries.
 * Results come back as Contact or ContactWithUser rows, as a plain list, a Single or a Flowable.
 * Full lists and searches are sorted by firstName ascending. The raw queries observe Contact, so
 * the Flowable results emit again when that table changes. Deletes by user ids or phone numbers
 * are passed to deleteEntityWhereIn in the base DAO.
 */
package com.selvevik.db.dao

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.selvevik.db.dao.base.EntityDao
import com.selvevik.db.dao.base.OrderASC
import com.selvevik.db.dao.base.equal
import com.selvevik.db.dao.base.like
import com.selvevik.db.dao.base.or
import com.selvevik.db.dao.base.orderBy
import com.selvevik.db.dao.base.select
import com.selvevik.db.dao.base.selectById
import com.selvevik.db.dao.base.selectWhere
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.contacts.ContactWithUser

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ContactDao : EntityDao<Contact>() {
    override fun getTableName() = "contacts"
    override fun getPrimaryKey() = "clientId"

    fun getAllFlowable(): Flowable<List<Contact>>
            = getAllFlowable(select(this, orderBy(this, OrderASC("firstName"))))

    fun getByIdFlowable(id: Long): Flowable<Contact>
            = getByIdFlowable(selectById(this, id))

    /**
     * The two conditions are joined with or, so a contact matching either the client id or the
     * user id qualifies. Both ids are turned into their decimal text before they reach equal.
     */
    fun getByIdFlowable(clientId: Long, userId: Long): Flowable<Contact>
            = getByIdFlowable(selectWhere(this,
            equal(this, "clientId", clientId.toString()),
            or(this),
            equal(this, "userId", userId.toString()))
    )

    fun getContactWithUserList(): List<ContactWithUser>
            = getContactWithUserList(select(this, orderBy(this, OrderASC("firstName"))))

    fun getContactWithUserListSingle(): Single<List<ContactWithUser>>
            = getContactWithUserListSingle(select(this, orderBy(this, OrderASC("firstName"))))

    fun getContactWithUserListFlowable(): Flowable<List<ContactWithUser>>
            = getContactWithUserListFlowable(select(this, orderBy(this, OrderASC("firstName"))))

    /**
     * The Single and Flowable searches share queryBySearch, so they match the same rows in the
     * same order.
     */
    fun getContactByParameter(param: String): Single<List<ContactWithUser>>
            = getContactWithUserListSingle(queryBySearch(param))

    fun getContactByParameterFlowable(param: String): Flowable<List<ContactWithUser>>
            = getContactWithUserListFlowable(queryBySearch(param))

    /**
     * The search text is passed unchanged to the like helper, which matches it anywhere in the
     * name. Results are sorted by firstName.
     */
    private fun queryBySearch(param: String) = selectWhere(this,
            like(this, "firstName", param),
            or(this),
            like(this, "lastName", param),
            orderBy(this, OrderASC("firstName")))

    /**
     * Looks up a single Contact by the phone column, with the number passed as its decimal text.
     */
    fun getContactByPhoneNumber(phone: Long) = getEntity(selectWhere(this,
            equal(this, "phone", phone.toString())))

    fun getContactByUserIdSingle(userId: Long) = getEntitySingle(selectWhere(this,
            equal(this, "userId", userId.toString())))

    /**
     * This returns a Flowable, not a plain value. It comes from the same observing raw query that
     * getByIdFlowable uses.
     */
    fun getContactByUserId(userId: Long) = getByIdFlowable(selectWhere(this,
            equal(this, "userId", userId.toString())))

    fun getContactByClientId(clientId: Long) = getEntity(selectWhere(this,
            equal(this, "clientId", clientId.toString())))

    fun deleteByUserIds(ids: List<String>) {
        deleteEntityWhereIn("userId", ids)
    }

    fun deleteByPhoneNumbers(phoneNumber: List<String>) {
        deleteEntityWhereIn("phone", phoneNumber)
    }


    /**
     * These raw queries are protected, so outside callers reach them only through the wrappers
     * above, which fix the filter and order.
     */
    @RawQuery(observedEntities = [Contact::class])
    protected abstract fun getAllFlowable(selectQuery: SimpleSQLiteQuery): Flowable<List<Contact>>

    @RawQuery(observedEntities = [Contact::class])
    protected abstract fun getByIdFlowable(selectQuery: SimpleSQLiteQuery): Flowable<Contact>

    /**
     * These ContactWithUser queries are public, so callers may also pass their own
     * SimpleSQLiteQuery.
     */
    @RawQuery(observedEntities = [Contact::class])
    abstract fun getContactWithUserList(selectQuery: SimpleSQLiteQuery): List<ContactWithUser>

    @RawQuery(observedEntities = [Contact::class])
    abstract fun getContactWithUserListSingle(selectQuery: SimpleSQLiteQuery): Single<List<ContactWithUser>>

    @RawQuery(observedEntities = [Contact::class])
    abstract fun getContactWithUserListFlowable(selectQuery: SimpleSQLiteQuery): Flowable<List<ContactWithUser>>
}
