package com.velsario.iksdk.android.device.visa.manager;

import android.util.Log;

import com.velsario.iksdk.android.device.visa.models.Candidate;
import com.velsario.iksdk.android.device.visa.models.TlvData;
import com.velsario.iksdk.android.device.visa.util.VisaUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import app.strings2.StringTable;

/**
 * Builds a priority-ordered candidate list from a PPSE response, keeping only AIDs that begin with
 * a supported AID.
 */
public class PPSEManager {

    public interface EmvTags {
        /**
         * This field is not a compile-time constant, so reading it initialises the interface and
         * runs StringTable.initClass. Reading the constant FCI_PROPRIETARY_TEMPLATE does not.
         */
        boolean initialized = EmvTags.initialize();

        static boolean initialize() {
            StringTable.initClass(EmvTags.class, 1620);
            return true;
        }

        short FCI_PROPRIETARY_TEMPLATE = 0;
    }

    /**
     * 14 bytes; the DF Name value must equal this exactly.
     */
    final byte[] PPSE_AID = {'2', 'P', 'A', 'Y', '.', 'S', 'Y', 'S', '.', 'D', 'D', 'F', '0', '1'};
    /**
     * Points into candidates. Reset to 0 by clear and selectPPSE, and advanced only by
     * nextCandidate.
     */
    private int candidateIndex = 0;

    private ArrayList<byte[]> supportedAids;
    private Vector<Candidate> candidates;

    public PPSEManager() {
        //Initialize the list of supported aids if not already done
        if (supportedAids == null) {
            supportedAids = new ArrayList<>();
        }
        //Initialize the candidate list
        if (candidates == null) {
            candidates = new Vector<>();
        }

    }

    /**
     * Inserts the candidate into a prioritized list if it is on the supported applications list.
     */
    private boolean insertCandidate(Candidate candidate) {
        //Initialize the candidate list
        if (candidates == null) {
            candidates = new Vector<>();
        }

        if (candidate == null || candidate.getAid() == null) {
            return false;
        }

        // AIDs outside 5 to 16 bytes are rejected before matching.
        if (candidate.getAid().length < 5 || candidate.getAid().length > 16) {
            return false;
        }
        // The first supported AID that matches decides, so a candidate is inserted at most once.
        for (byte[] supportedApp : supportedAids) {
            if (!matchCandidate(candidate, supportedApp)) {
                continue;
            }
            // Priority 0 means no priority and is appended after all other candidates.
            if (candidate.getPriorityIndicator() == 0) {
                candidates.add(candidate);
                return true;
            }
            int index = 0;
            // Inserts after every prioritised entry with an equal or lower value. For example,
            // [1,3,0] plus 2 gives [1,2,3,0], and plus 3 gives [1,3,3,0].
            while (index < candidates.size() && candidates.get(index).getPriorityIndicator() != 0
                    && candidates.get(index).getPriorityIndicator() <= candidate.getPriorityIndicator()) {
                index++;
            }
            candidates.add(index, candidate);
            return true;
        }
        return false;
    }

    /**
     * Clears the candidate list
     */
    public void clear() {
        candidates.clear();
        candidateIndex = 0;
    }

    /**
     * Gets the current candidate
     */
    public Candidate getCandidate() {
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        return candidates.get(candidateIndex);
    }

    /**
     * Determines if the candidate's AID starts with the supported AID
     */
    public boolean matchCandidate(Candidate candidate, byte[] supportedAid) {
        if (candidate == null || candidate.getAid() == null) {
            return false;
        }
        // Prefix match: a candidate AID shorter than the supported AID cannot match.
        if (candidate.getAid().length < supportedAid.length) {
            return false;
        }

        byte[] candidateAid = candidate.getAid();

        return VisaUtils.arrayCompare(candidateAid, 0, supportedAid, 0, supportedAid.length);
    }

    /**
     * Gets the next candidate in the list
     */
    public byte[] nextCandidate() {
        // Returns null at the end of the list without moving the index.
        if (candidateIndex + 1 < candidates.size() && !candidates.isEmpty()) {
            Candidate candidate = candidates.get(++candidateIndex);
            return candidate.getAid();
        } else {
            return null;
        }
    }

    /**
     * This method is used to select the PPSE response.
     * <p>
     * It takes the PPSE bytes to parse and evaluate the response.
     * If no supported application is found, it returns a null, meaning that
     * it can't continue.
     * </p>
     *
     * @param responsePPSE - The PPSE selection response bytes.
     * @return The AID to apply to the SELECT command.
     * @throws IOException - On unsuccessful select PPSE template.
     */
    public byte[] selectPPSE(byte[] responsePPSE) throws IOException {

        // Each call discards the candidates from any earlier response.
        candidateIndex = 0;
        if (!candidates.isEmpty()) {
            candidates.clear();
        }

        if (supportedAids.size() == 0) {
            throw new IOException(StringTable.get(36920));
        }

        TlvData ppseTdo = validatePPSETemplate(responsePPSE);
        for (TlvData nextAppTemplateTLV : ppseTdo.moreTLVs) {
            byte[] aid = null;
            byte[] label = null;
            byte[] preferredName = null;
            byte priority = 0;

            TlvData tlv;

            if ((tlv = nextAppTemplateTLV.searchTag((short) 0x4F)) != null) {
                aid = tlv.getValue();
            }

            if ((tlv = nextAppTemplateTLV.searchTag((short) 0x50)) != null) {
                label = tlv.getValue();
            }

            if ((tlv = nextAppTemplateTLV.searchTag((short) 0x9F12)) != null) {
                preferredName = tlv.getValue();
            }

            if ((tlv = nextAppTemplateTLV.searchTag((short) 0x87)) != null) {
                // Only the first byte of the priority value is used.
                priority = (byte) (tlv.getValue()[0] & 0x0F);
            }

            // Templates without an AID tag (4F) are skipped.
            if (aid != null) {
                insertCandidate(new Candidate(aid, preferredName, label, priority));
            }
        }

        // The highest-priority candidate, or null if none matched.
        return (getCandidate() != null ? getCandidate().getAid() : null);
    }

    /**
     * Updates the list of supported aids
     *
     * @param supportedApps - A list of supported application AIDs.
     */
    public void setSupportedApps(List<String> supportedApps) {
        if (supportedApps == null) {
            return;
        }

        for (String supportedApp : supportedApps) {
            // Requires an even-length hex string of at least 10 characters, i.e. at least 5 bytes.
            // Others are logged and skipped. Entries are appended to those from earlier calls.
            if (supportedApp.length() < 10 || supportedApp.length() % 2 != 0) {
                Log.e(StringTable.get(36921), StringTable.get(36922));
                continue;
            }
            supportedAids.add(VisaUtils.hexToByteArray(supportedApp));
        }
    }

    /**
     * This method performs validation on the PPSE template received,
     * verify it is a valid response for searching compatible applications.
     * This method does not parse the data, it only performs validations.
     *
     * @param responsePPSE - The response of the PPSE request.
     * @return The TLV data containing the list of applications.
     * @throws IOException If the PPSE response is invalid.
     */
    public TlvData validatePPSETemplate(byte[] responsePPSE) throws IOException {
        // The final 2 bytes (the status word) are excluded from TLV parsing, so at least 3 bytes
        // are required.
        if (responsePPSE == null || responsePPSE.length <= 2) {
            throw new IOException(StringTable.get(36929));
        }
        TlvData tlvData = new TlvData(responsePPSE, (short) 0, (short) (responsePPSE.length - 2));

        //FCI template
        if (tlvData.searchTag((short) 0x6F, 0) == null) {
            throw new IOException(StringTable.get(36928));
        }
        //DF Name
        TlvData dfName;
        if ((dfName = tlvData.searchTag((short) 0x84, 1)) == null) {
            throw new IOException(StringTable.get(36927));
        }

        // Both the TLV length and the value length must be 14 to match PPSE_AID.
        if (dfName.length != 14) {
            throw new IOException(StringTable.get(36926));
        }

        if (dfName.getValue().length != PPSE_AID.length) {
            throw new IOException(StringTable.get(36923));
        }

        if (!VisaUtils.arrayCompare(dfName.getValue(), 0, PPSE_AID, 0, PPSE_AID.length)) {
            throw new IOException(StringTable.get(36923));
        }
        //FCI Optional Proprietary
        TlvData fci;
        if ((fci = tlvData.searchTag((short) 0xA5, 1)) == null) {
            throw new IOException(StringTable.get(36925));

        }
        //FCI Proprietary
        TlvData fciProprietaryTlv;
        if ((fciProprietaryTlv = fci.searchTag((short) 0xBF0C, 1)) == null) {
            throw new IOException(StringTable.get(36924));
        }
        // The child TLVs of BF0C are the application templates that selectPPSE iterates.
        return fciProprietaryTlv;
    }

}
