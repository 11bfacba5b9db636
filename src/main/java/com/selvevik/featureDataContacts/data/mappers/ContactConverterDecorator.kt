/*
 * Exposes both mapper interfaces through one injectable object, delegating every call to its
 * implementation.
 */
package com.selvevik.featureDataContacts.data.mappers

import toothpick.InjectConstructor

@InjectConstructor
class ContactConverterDecorator(
    private val cMapper: ContactDataMapper,
    private val converter: ContactConverter
) : IContactDataMapper by cMapper, IContactConverter by converter
