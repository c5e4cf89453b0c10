/*
 * A Realm-persisted device configuration record, whose data string holds base64-encoded XML and
 * whose check holds a digest of that string. getConfigData verifies the digest, decodes the XML,
 * then passes it to readConfig. readConfig and getTLV walk the elements recursively and
 * hexStringToByteArray decodes the leaf text, producing concatenated BER-TLV bytes. The static
 * version helpers treat the version int as packed fields: the top byte is a type marker and bits
 * 16-19 are a refund flag. shouldUpdateConfig and shouldUpdateCAPK use these fields to decide
 * whether the card's copy needs replacing.
 */
package com.belrirex.sdk.database.objects;

import android.util.Base64;

import com.mirivo.tlv.BerTlv;
import com.mirivo.tlv.Tag;
import com.belrirex.sdk.encryption.SHA1;

import io.realm.RealmObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import app.strings2.StringTable;

public class DeviceConfigE  extends RealmObject {

    private String type;
    private int version;
    /**
     * Holds base64 text of an XML document; check holds the digest of this string that
     * isDataIntact recomputes and compares.
     */
    private String data;
    private byte[] check;
    private Date   created_date;

    /**
     * Not written by RealmDataHelper.updateDeviceConfigs, so records it creates keep the default
     * false.
     */
    private boolean enabled;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public byte[] getCheck() {
        return check;
    }

    public void setCheck(byte[] check) {
        this.check = check;
    }

    public Date getCreated_date() {
        return created_date;
    }

    public void setCreated_date(Date created_date) {
        this.created_date = created_date;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString()
    {
        return StringTable.get(42991) + getType() + StringTable.get(42992) + Integer.toHexString(getVersion());
    }

    /**
     * Linear scan returning the first element whose type matches exactly; null when the list is
     * empty or nothing matches.
     */
    public static DeviceConfigE findConfigTypeInList(List<DeviceConfigE> list, String type)
    {
        for(DeviceConfigE c : list)
        {
            if(c.getType().contentEquals(type))
            {
                return c;
            }
        }

        return null;
    }

    public boolean isDataIntact() throws Exception
    {
        String t = getData();

        // The digest is recomputed over the stored base64 string, not the decoded XML, and
        // compared byte by byte with the stored check.
        byte[] computedCheck = SHA1.encryptb(t);

        return Arrays.equals(getCheck(), computedCheck);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Reads device config and return over TLV buffer //////////////////////////

    private static byte[] hexStringToByteArray(String s) {
        // Strips whatever the pattern matches, then uppercases so 'a' to 'f' take the letter
        // branch below.
        s = s.replaceAll(StringTable.get(42988), StringTable.get(42989));
        s = s.toUpperCase();

        char []hex = s.toCharArray();

        // An odd count of hex characters drops the last one.
        int len = (hex.length/2);
        byte []buf = new byte[len];

        for (int i = 0, j = 0; i < len; ++i) {
            int k = j + 0;
            // The high nibble comes from hex[k] and the low nibble from hex[k+1]. For example,
            // "1F" gives 1 and 'F'-'A'+10 = 15, and (1<<4)|15 = 0x1F.
            buf[i] = (byte)((((hex[k] < 'A') ? hex[k] - '0' : (hex[k] - 'A') + 10) << 4) | ((hex[++k] < 'A') ? hex[k] - '0' : (hex[k] - 'A') + 10));
            j = 1 + k;
        }

        return buf;
    }

    private static byte[] getTLV(Element el) throws IOException {
        // The element's attribute value is passed to Tag as its tag text.
        String tagName = el.getAttribute(StringTable.get(42987));
        Tag tag = new Tag(tagName);
        byte[] value = null;
        NodeList children = el.getChildNodes();

        ByteArrayOutputStream valueStream = new ByteArrayOutputStream();
        // More than one child node, or a single element child, means nested elements, possibly with
        // whitespace text between them; only element nodes are encoded, in document order.
        if(children.getLength()>1 || (children.getLength() == 1 && children.item(0).getNodeType() == Node.ELEMENT_NODE))
        {
            for(int k = 0; k< children.getLength(); k++){

                if(children.item(k).getNodeType() == Node.ELEMENT_NODE){

                    valueStream.write(getTLV((Element)children.item(k)));
                }
            }
        }
        else if(children.getLength() == 1)
        {
            value = hexStringToByteArray(children.item(0).getTextContent());
            valueStream.write(value);
        }

        // Nested children end up concatenated inside this value, so the output nests in the same
        // order as the XML.
        return new BerTlv(tag, valueStream.toByteArray()).toByteArray();
    }

    public static byte[] readConfig(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {

        Document document;

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // Keep the parser from resolving external entities where it supports these features
            try {
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder dBuilder = null;

            dBuilder = dbFactory.newDocumentBuilder();

            document = dBuilder.parse(inputStream);

            Element element = document.getDocumentElement();
            NodeList childs = element.getChildNodes();

            ByteArrayOutputStream configStream = new ByteArrayOutputStream();

            // Each top-level element under the root is encoded in document order and the results
            // are concatenated; the root itself gets no TLV wrapper.
            for(int i=0;i<childs.getLength();i++){

                if(childs.item(i).getNodeType() == Node.ELEMENT_NODE){

                    configStream.write(getTLV((Element)childs.item(i)));
                }
            }

            return configStream.toByteArray();
        }
        finally
        {
            // The stream is closed here even when parsing fails, so callers must not reuse it.
            inputStream.close();
        }
    }

    public byte[] getConfigData() throws Exception
    {
        // The digest check runs before decoding, and a mismatch throws with the record type
        // appended to the message.
        if(isDataIntact() == false)
            throw new Exception(StringTable.get(42990) + getType());

        byte[] xmlBytes = android.util.Base64.decode(getData(), Base64.DEFAULT);

        InputStream in = new ByteArrayInputStream(xmlBytes);

        return readConfig(in);
    }

    public static boolean shouldUpdateConfig(boolean trxIsRefundTransaction, int cardVersion, int devVersion)
    {
        // A mismatch between the transaction's refund flag and the card version's refund bits
        // forces an update, whatever the version numbers are.
        if(trxIsRefundTransaction != isRefundVersion(cardVersion))
            return true;

        // For example, card 0x01000005 with device 0x02000001 has differing top bytes, so the
        // result is true even though the device value is smaller. Card 0x01000005 with device
        // 0x01000007 is true because the device value is greater.
        if(devVersion > cardVersion || isDifferentVersionType(cardVersion, devVersion))
            return true;

        return false;
    }

    public static boolean shouldUpdateCAPK(int cardVersion, int devVersion) {
        boolean shouldUpdate = false;
        if(devVersion > cardVersion || isDifferentVersionType(cardVersion, devVersion))
        {
            shouldUpdate = true;
        }

        return shouldUpdate;
    }

    static boolean isDifferentVersionType(int cardVersion, int devVersion)
    {
        // The mask is 0xFF000000, so only the top byte is compared.
        int differentiatorMask = 0xFF << 24;
        return (cardVersion & differentiatorMask) != (devVersion & differentiatorMask);
    }

    static boolean isRefundVersion(int cardVersion)
    {
        // The mask is 0x000F0000, so any set bit among bits 16-19 marks a refund version; for
        // example, 0x00010000 returns true.
        int refundMask = 0xF << 16;
        return (cardVersion & refundMask) > 0;
    }
}
