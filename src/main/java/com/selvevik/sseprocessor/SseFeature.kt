/*
 * Returns a new array of five Toothpick modules on every call. Because SseDataModule creates its
 * mappers in init, each call also creates fresh mapper instances.
 */
package com.selvevik.sseprocessor

import com.selvevik.featureDataContacts.ContactsDataModule
import com.selvevik.featureDataMessages.MessagesDataModule
import com.selvevik.featureDataUsers.UsersDataModule

fun sseFeature() = arrayOf(
    SseDataModule(),
    SseProcessorsModule(),
    UsersDataModule(),
    ContactsDataModule(),
    MessagesDataModule()
)
