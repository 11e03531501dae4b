package se.synenia.prenlyapi.api

/**
 * Example: name "x" and version "y" give "x/y"; neither part is escaped.
 */
public object ClientHeaderCreator {
    // The client header value: the client's name and version as a product token.
    @JvmStatic
    public fun createHeader(name: String, version: String): String = "$name/$version"
}
