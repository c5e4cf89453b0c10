/*
 * Keeps a list of Dek entries, each with its Det children, read from an XML file with a pull
 * parser. loadDekFile calls parse, which descends through readDekList, readBody, readDek, readDet
 * and readBytes, and skip passes over elements it does not recognise. dekSignal looks up entries
 * whose value matches the requested bytes. It parses each non-empty Det value as TLV and hands it
 * to the DET listener. It throws if nothing matched, so a file must be loaded before signals
 * arrive.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import util.HexCodec;

import com.velsario.iksdk.android.device.mastercard.Dek;
import com.velsario.iksdk.android.device.mastercard.Det;
import com.sylatix.terminalsdk.listeners.DEKListener;
import com.sylatix.terminalsdk.listeners.DETListener;
import com.sylatix.terminalsdk.listeners.TransactionProcessLogger;
import com.sylatix.terminalsdk.objects.ContentType;
import com.sylatix.terminalsdk.utility.ByteArrayWrapper;
import com.sylatix.terminalsdk.utility.TLVUtility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.strings2.StringTable;

import android.util.Xml;

public class DEKListenerImplementation implements DEKListener {

    private final TransactionProcessLogger transactionProcessLogger;
    /**
     * The list is replaced as a whole by load and unload, never changed in place. It starts empty.
     */
    private ArrayList<Dek> dekList = new ArrayList<>();

    public DEKListenerImplementation(final TransactionProcessLogger transactionProcessLogger) {
        this.transactionProcessLogger = transactionProcessLogger;
    }

    /**
     * Closes the stream whatever happens. nextTag moves to the root start tag, which readDekList
     * requires.
     */
    private ArrayList<Dek> parse(final InputStream in)
            throws XmlPullParserException, IOException {
        try {
            final XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(StringTable.get(23493), false);
            parser.setInput(in, null);
            parser.nextTag();
            return readDekList(parser);
        } finally {
            in.close();
        }
    }

    private ArrayList<Dek> readBody(XmlPullParser parser) throws IOException, XmlPullParserException {

        // Each child element readDek or skip handles is consumed through its own end tag. That is
        // why the loop stops only at this element's end tag.
        parser.require(XmlPullParser.START_TAG, null, StringTable.get(23494));
        ArrayList<Dek> deks = new ArrayList<>();

        while (parser.next() != XmlPullParser.END_TAG) {

            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();

            if (name.equals(StringTable.get(23495))) {
                final Dek dek = readDek(parser);
                deks.add(dek);
            } else {
                skip(parser);
            }
        }

        return deks;

    }

    /**
     * Called on a start tag. With text, the text is decoded and nextTag moves to the end tag. With
     * an empty element, next already sits on the end tag and a default string is decoded, so the
     * caller's END_TAG check passes in both cases.
     */
    private byte[] readBytes(XmlPullParser parser) throws IOException, XmlPullParserException {
        String text;
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText();
            parser.nextTag();
        } else {
            text = StringTable.get(23496);
        }
        return HexCodec.decodeHex(text);
    }

    private Dek readDek(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, StringTable.get(23497));
        // A missing value element leaves an empty array. Missing Det children leave an empty list.
        byte[] dekValue = new byte[0];
        ArrayList<Det> detList = new ArrayList<>();

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();

            if (name.equals(StringTable.get(23498))) {
                parser.require(XmlPullParser.START_TAG, null, StringTable.get(23498));
                dekValue = readBytes(parser);
                // After readBytes the parser must be on this element's end tag, otherwise
                // XmlPullParserException is thrown.
                parser.require(XmlPullParser.END_TAG, null, StringTable.get(23498));
            } else if (name.equals(StringTable.get(23499))) {
                final Det det = readDet(parser);
                detList.add(det);
            } else {
                skip(parser);
            }
        }

        return new Dek(dekValue, detList);
    }

    private ArrayList<Dek> readDekList(XmlPullParser parser) throws XmlPullParserException, IOException {

        ArrayList<Dek> dekList = new ArrayList<>();
        // A root that is not the expected tag throws. Without the wrapper element the result is an
        // empty list.
        parser.require(XmlPullParser.START_TAG, null, StringTable.get(23500));

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();

            if (name.equals(StringTable.get(23501))) {

                parser.require(XmlPullParser.START_TAG, null, StringTable.get(23501));
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG)
                        continue;
                    // Each child replaces the list rather than adding to it. With several
                    // children, or several wrappers, only the last one's entries are kept.
                    dekList = readBody(parser);
                }
            } else {
                skip(parser);
            }
        }
        return dekList;
    }

    private Det readDet(XmlPullParser parser) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, null, StringTable.get(23502));
        // Defaults to empty, and dekSignal skips Det entries with empty values.
        byte[] detValue = new byte[0];

        while (parser.next() != XmlPullParser.END_TAG) {

            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;

            String name = parser.getName();
            if (name.equals(StringTable.get(23503))) {
                parser.require(XmlPullParser.START_TAG, null, StringTable.get(23503));
                detValue = readBytes(parser);
                parser.require(XmlPullParser.END_TAG, null, StringTable.get(23503));
            } else {
                skip(parser);
            }
        }

        return new Det(detValue);
    }

    /**
     * Counts nesting depth. For <a><b/></a> starting on a: b's start gives 2, b's end gives 1, a's
     * end gives 0, and the parser stops on a's end tag. Text events do not change the depth.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    @Override
    public void dekSignal(ByteArrayWrapper baw, DETListener detListener) {
        boolean isLoaded = false;
        // Every entry is checked. Duplicate DEK values each send their DETs, in file order.
        for (Dek dek : dekList) {
            // The comparison is byte-for-byte, including length.
            if (Arrays.equals(dek.getDekValue(), baw.getBytes())) {
                isLoaded = true;
                List<Det> dets = dek.getDet();
                for (Det det : dets) {
                    byte[] detValue = det.getDetValue();
                    if (detValue.length > 0) {
                        detListener.detSignal(TLVUtility.parseTlv(detValue, ContentType.TLV, StringTable.get(23504)));
                    }
                }
            }
        }

        // No match throws an unchecked exception to the caller. This includes an empty list after
        // unloadDekFile or a null load. The error is logged first when a logger exists.
        if (!isLoaded) {
            final String errorMessage = StringTable.get(23505);
            if (transactionProcessLogger != null) {
                transactionProcessLogger.logError(errorMessage);
            }
            throw new RuntimeException(errorMessage);
        }
    }

    public void loadDekFile(String dekFile) throws IOException, XmlPullParserException {
        // A null path clears all entries.
        if (dekFile == null) {
            dekList = new ArrayList<>();
            return;
        }

        File file = new File(dekFile);

        String fileName = file.getName();
        // Both name fragments must be present. Otherwise an error is logged and the current list
        // is kept.
        if (!fileName.contains(StringTable.get(23506)) || !fileName.contains(StringTable.get(23507))) {
            if (transactionProcessLogger != null) {
                transactionProcessLogger.logError(StringTable.get(23508));
            }
        } else {
            try (InputStream in = new FileInputStream(file.getAbsolutePath());
                 final BufferedInputStream bis = new BufferedInputStream(in)) {
                // The list is assigned only after parsing succeeds. A parse or IO failure
                // propagates and keeps the previous entries.
                dekList = parse(bis);
            }
        }
    }

    public void unloadDekFile() {
        dekList = new ArrayList<>();
    }
}
