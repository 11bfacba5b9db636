/*
 * Checks that the project's Moshi, as built by projectMoshi, can handle every generated model by
 * reflection alone. It also checks that the adapters keep nested values, nulls, required fields
 * and enum values as the models define them. Nothing here needs the Android runtime, so it runs as
 * a plain JUnit test.
 */
package com.selvevik.network

import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.Button
import com.squareup.moshi.JsonDataException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MoshiModelsTest {

    private val moshi = projectMoshi()

    @Test
    fun everyModelHasAnAdapterWithoutGeneratedCode() {
        // Finds the model classes by listing the .class files in each package directory on the
        // test classpath; File(uri) requires those directories to be plain files, not entries in a
        // jar. Anonymous classes, interfaces and Companion holders are dropped. Every adapter
        // lookup that throws adds its class name and exception to failures, so a single assertion
        // reports all of them together.
        val failures = listOf("com/selvevik/network/api/models", "com/selvevik/network/api/upload/models")
            .flatMap { dir ->
                File(javaClass.classLoader!!.getResource(dir)!!.toURI()).listFiles()!!
                    .filter { it.name.endsWith(".class") }
                    .map { Class.forName(dir.replace('/', '.') + "." + it.name.removeSuffix(".class")) }
            }
            .filter { !it.isAnonymousClass && !it.isInterface && !it.simpleName.startsWith("Companion") }
            .mapNotNull { type -> runCatching { moshi.adapter(type) }.exceptionOrNull()?.let { "${type.name}: $it" } }

        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun messageRoundTripKeepsNestedEnumsMapsAndNulls() {
        // trimMargin strips each line up to the bar, so both lines form one object. The button
        // carries an unknown key that the adapter must skip.
        val json = """{"date":1700000000000,"deleted":false,"groupId":7,"id":70,"position":3,"senderId":5,
            |"message":"hi","reactionsMap":{"👍":[5,6]},"buttonsMarkup":{"buttons":[[{"name":"ok","color":"WARNING","unknownKey":1}]]},"editDate":null}""".trimMargin()

        val message = moshi.adapter(Message::class.java).fromJson(json)!!

        assertEquals(1700000000000L, message.date)
        assertEquals(listOf(5L, 6L), message.reactionsMap!!["👍"])
        assertEquals(Button.ColorEnum.WARNING, message.buttonsMarkup!!.buttons!![0][0].color)
        assertEquals(null, message.editDate)
        val written = moshi.adapter(Message::class.java).toJson(message)
        // The written JSON leaves out the null editDate instead of writing null, and writes the
        // enum by its name. The JSON is also the assertion's message, so it is shown on failure.
        assertTrue(written, "\"color\":\"WARNING\"" in written && "editDate" !in written)
        // Reading the written JSON back gives an equal message, so the round trip loses nothing.
        assertEquals(message, moshi.adapter(Message::class.java).fromJson(written))
    }

    @Test
    fun requiredFieldsAndEnumValuesAreEnforced() {
        val adapter = moshi.adapter(AuthWay::class.java)
        assertEquals(AuthWay(AuthWay.TypeEnum.EMAIL, "a@b.c"), adapter.fromJson("""{"type":"EMAIL","value":"a@b.c"}"""))

        // A missing value, an explicit null value and an enum name outside TypeEnum must each fail
        // with JsonDataException. Each JSON is the assertion message, so it names the failing
        // case.
        listOf("""{"type":"EMAIL"}""", """{"type":"EMAIL","value":null}""", """{"type":"FAX","value":"1"}""")
            .forEach { json ->
                val error = runCatching { adapter.fromJson(json) }.exceptionOrNull()
                assertTrue(json, error is JsonDataException)
            }
    }
}
