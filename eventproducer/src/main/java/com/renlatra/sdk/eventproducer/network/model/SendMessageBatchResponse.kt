/*
 * Reads SQS's XML reply to a batch send into the ids of the entries SQS accepted, in document
 * order, duplicates kept. Writing the reply back as XML is not supported.
 */
package com.renlatra.sdk.eventproducer.network.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/** What SQS answers to SendMessageBatch: here, the ids of the entries it took. */
internal class SendMessageBatchResponse(val successfulIds: List<String>)

/** Reads the ids of the SendMessageBatchResultEntry elements; error entries and the rest are skipped. */
internal class SendMessageBatchResponseTypeAdapter : TypeAdapter<SendMessageBatchResponse> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SendMessageBatchResponse =
        mutableListOf<String>().also { readContent(reader, "SendMessageBatchResponse", it) }.let(::SendMessageBatchResponse)

    /** Reads the rest of the current element, collecting result entry ids; gives its text. */
    private fun readContent(reader: XmlReader, element: String, ids: MutableList<String>): String {
        val text = StringBuilder()
        // Attributes are skipped so that the reader reaches child elements and text.
        while (reader.hasAttribute()) reader.skipAttribute()
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val child = reader.nextElementName()
                    // Recurses into every child whatever its name, so entries at any depth are
                    // reached. endElement closes the child once its content has been read.
                    val content = readContent(reader, child, ids)
                    reader.endElement()
                    // An Id counts only when it sits directly under a result entry.
                    // <SendMessageBatchResultEntry><Id>0</Id></SendMessageBatchResultEntry> adds
                    // "0", while an Id under any other element is read and dropped.
                    if (element == "SendMessageBatchResultEntry" && child == "Id") ids += content
                }
                // Several text nodes are joined; text inside child elements is not included.
                reader.hasTextContent() -> text.append(reader.nextTextContent())
                else -> return text.toString()
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SendMessageBatchResponse?, overridingXmlElementTagName: String?) =
        throw UnsupportedOperationException("Only read")
}
