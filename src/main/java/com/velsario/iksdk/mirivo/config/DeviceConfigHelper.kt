package com.velsario.iksdk.mirivo.config

import app.strings2.StringTable
import tlv.TlvData2
import tlv.TlvTag
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.SAXException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

object DeviceConfigHelper {

    @Throws(IOException::class)
    private fun getTLV(e: Element): ByteArray {
        // Each element becomes one TLV; its tag comes from an attribute.
        val b = TlvTag(e.getAttribute(StringTable.get(57567)))
        val nl = e.childNodes

        val tlv = ByteArrayOutputStream()
        // With several child nodes, only the element children are encoded, recursively, and text
        // between them is dropped. A single child's text is read as a hex value. No children give
        // an empty value.
        if (nl.length > 1) {
            for (i in 0 until nl.length) {
                if (nl.item(i).nodeType == Node.ELEMENT_NODE) {
                    tlv.write(getTLV(nl.item(i) as Element))
                }
            }
        } else if (nl.length == 1) {
            tlv.write(nl.item(0).textContent.hexStringToByteArray())
        }
        return TlvData2(b, tlv.toByteArray()).build()
    }

    private fun String.hexStringToByteArray(): ByteArray {
        val chars = this.replace(StringTable.get(57571).toRegex(), StringTable.get(57572)).uppercase(Locale.getDefault()).toCharArray()
        // Example: "1A" gives one byte, 0x1A. '1' (code 49) maps to 1 and 'A' (code 65) maps to 65
        // - 55 = 10, so (1 << 4) | 10 = 26.
        val result = ByteArray(chars.size / 2)
        var i = 0
        // an odd trailing character is ignored
        while (i < result.size * 2) {
            // Codes below 65 are taken as digits; all others as uppercase A–F.
            val firstIndex = if (chars[i].code < 65) chars[i].code.minus(0x30) else chars[i].code.minus(0x41 - 10)
            val secondIndex = if (chars[i + 1].code < 65) chars[i + 1].code.minus(0x30) else chars[i + 1].code.minus(0x41 - 10)
            val octet = firstIndex.shl(4).or(secondIndex)

            result[i.shr(1)] = octet.toByte()

            i += 2
        }
        return result
    }

    @Throws(IOException::class, SAXException::class, ParserConfigurationException::class)
    fun readConfig(`is`: InputStream): ByteArray {
        try {
            val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(`is`)
            val nl = doc.documentElement.childNodes

            val os = ByteArrayOutputStream()
            // Top-level element children are written in document order.
            for (i in 0 until nl.length) {
                if (nl.item(i).nodeType == Node.ELEMENT_NODE) {
                    os.write(getTLV(nl.item(i) as Element))
                }
            }
            return os.toByteArray()
        } finally {
            // The stream is closed even when parsing fails.
            `is`.close()
        }
    }

    /**
     * Example: unit 0x01000005 and config 0x01000006 give true. Unit 0x01000006 and config
     * 0x01000005 give false.
     */
    fun shouldUpdateCAPK(unitVersion: Int, configVersion: Int): Boolean {
        return configVersion > unitVersion || isDifferentVersionType(unitVersion, configVersion)
    }

    fun shouldUpdateConfig(
        isRefundTransaction: Boolean,
        unitVersion: Int,
        configVersion: Int
    ): Boolean {
        // The config is also reloaded when refund mode differs from the unit's refund bits.
        return isRefundTransaction != isRefundVersion(unitVersion) || configVersion > unitVersion || isDifferentVersionType(
            unitVersion,
            configVersion
        )
    }

    // Types are encoded in the first byte of the device config version, i.e. 0xTTrrvvvv. So extract the most
    // significant byte (8 bits) of the 32 bit version, mask with 0xff000000 and compare.
    fun isDifferentVersionType(unitVersion: Int, configVersion: Int): Boolean {
        // -0x1000000 is 0xff000000 as a signed Int. Example: 0x01000005 and 0x02000001 differ.
        return unitVersion.and(-0x1000000) != configVersion.and(-0x1000000)
    }

    // Refund versions are encoded in the second byte of the device config version, i.e. 0xTTrrvvvv. So extract the
    // lower 4 bits of the second most significant byte, mask with 0x000f0000 and compare to zero.
    fun isRefundVersion(unitVersion: Int): Boolean {
        // Example: 0x01010003 gives true, and 0x01000003 gives false.
        return unitVersion.and(0x000f0000) > 0
    }

}
