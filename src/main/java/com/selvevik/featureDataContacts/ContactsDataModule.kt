/*
 * Wires the contacts data layer into the Toothpick graph: the mappers and the contacts provider
 * are bound to objects built when the module is constructed, while the sources and repository are
 * bound to implementations that Toothpick creates by injection, one per scope.
 */
package com.selvevik.featureDataContacts

import com.selvevik.featureDataContacts.data.ContactsDataBaseSource
import com.selvevik.featureDataContacts.data.ContactsDataBaseSourceImpl
import com.selvevik.featureDataContacts.data.ContactsNetworkSource
import com.selvevik.featureDataContacts.data.ContactsNetworkSourceImpl
import com.selvevik.featureDataContacts.data.ContactsProvider
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureDataContacts.data.ContactsRepositoryImpl
import com.selvevik.featureDataContacts.data.LocalSource
import com.selvevik.featureDataContacts.data.LocalSourceImpl
import com.selvevik.featureDataContacts.data.mappers.ContactConverter
import com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator
import com.selvevik.featureDataContacts.data.mappers.ContactDataMapper

import toothpick.config.Module

class ContactsDataModule : Module() {

    init {
        // toInstance binds an object created here, so every injection receives this same instance
        // and Toothpick never calls its constructor.
        bind(ContactDataMapper::class.java).toInstance(ContactDataMapper())
        bind(ContactConverter::class.java).toInstance(ContactConverter())
        // Bound to its own class rather than to an instance, so Toothpick builds it and injects
        // its constructor; singleton keeps one shared copy.
        bind(ContactConverterDecorator::class.java).to(ContactConverterDecorator::class.java)
            .singleton()
        bind(ContactsProvider::class.java).toInstance(ContactsProvider())

        bind(ContactsNetworkSource::class.java).to(ContactsNetworkSourceImpl::class.java)
            .singleton()
        bind(ContactsDataBaseSource::class.java).to(ContactsDataBaseSourceImpl::class.java)
            .singleton()
        bind(LocalSource::class.java).to(LocalSourceImpl::class.java).singleton()

        // Singleton, so every consumer of the repository shares one instance and the sources it
        // was built with.
        bind(ContactsRepository::class.java).to(ContactsRepositoryImpl::class.java).singleton()
    }
}
