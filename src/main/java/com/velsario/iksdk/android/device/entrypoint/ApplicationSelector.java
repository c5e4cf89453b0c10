/*
 * Interprets a card's response to selecting the payment system directory and turns it into a
 * candidate list ordered by priority. The constructor splits off the trailing two-byte status
 * word, and parsing happens only when that word matches SW_SUCCESS. Parsing walks a fixed chain of
 * templates and maps each application template through Application.fromTlv. Any failure is kept as
 * a single ToPEMVError, which getSelectedApplication checks before it returns the first candidate.
 */
package com.velsario.iksdk.android.device.entrypoint;

import at.favre.lib.bytes.Bytes;

import com.velsario.iksdk.android.emv.L2Error;
import com.velsario.iksdk.android.emv.MessageId;
import com.velsario.iksdk.android.emv.ToPEMVError;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.strings2.StringTable;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvs;

public class ApplicationSelector {
  private static final Bytes SW_SUCCESS = Bytes.parseHex(StringTable.decode(52050));

  private final BerTlvParser berTlvParser;
  private final ArrayList<Application> applications;
  private final Bytes responseSw;
  /**
   * Null after construction only when the status word matched, parsing succeeded and at least one
   * application survived.
   */
  private ToPEMVError errorIndication;

  public ApplicationSelector(final BerTlvParser berTlvParser, final byte[] responseBytes) {
    this.berTlvParser = berTlvParser;
    final Bytes responseBuffer = Bytes.from(responseBytes);
    // The last two bytes are the status word, so the response must be at least two bytes long.
    responseSw = responseBuffer.copy(responseBuffer.length() - 2, 2);
    if (!responseSw.equalsContent(SW_SUCCESS)) {
      applications = new ArrayList<>();
      errorIndication = getInvalidSWError();
    } else {
      applications = parse(responseBuffer.copy(0, responseBuffer.length() - 2).array());
      // The null check keeps a parsing error already recorded inside parse from being replaced by
      // the empty-list error.
      if (errorIndication == null && applications.size() == 0) {
        errorIndication = getEmptyCandidateListError();
      }
    }
  }

  private ToPEMVError getEmptyCandidateListError() {
    final ToPEMVError toPEMVError = new ToPEMVError();
    toPEMVError.setL2Error(L2Error.EMPTY_CANDIDATE_LIST);
    toPEMVError.setStatusWord(responseSw);
    toPEMVError.setMessageId(MessageId.ERROR_OTHER_CARD);
    return toPEMVError;
  }

  private ToPEMVError getInvalidSWError() {
    final ToPEMVError toPEMVError = new ToPEMVError();
    toPEMVError.setL2Error(L2Error.STATUS_BYTES);
    toPEMVError.setStatusWord(responseSw);
    toPEMVError.setMessageId(MessageId.ERROR_OTHER_CARD);
    return toPEMVError;
  }

  private ToPEMVError getParsingError() {
    final ToPEMVError toPEMVError = new ToPEMVError();
    toPEMVError.setL2Error(L2Error.PARSING_ERROR);
    toPEMVError.setStatusWord(responseSw);
    toPEMVError.setMessageId(MessageId.ERROR_OTHER_CARD);
    return toPEMVError;
  }

  /**
   * Compared byte for byte with the value of the DF name tag. It holds the US-ASCII bytes of a
   * decoded string.
   */
  private static final byte[] PPSE_DF_NAME = Bytes.from(StringTable.decode(52051).getBytes(StandardCharsets.US_ASCII)).array();

  private ArrayList<Application> parse(final byte[] responseBytes) {
    try {
      final BerTlvs tagSet = berTlvParser.parse(responseBytes);
      final BerTlv dfNameTagEntry = tagSet.find(new BerTag(new byte[] { (byte) 0x84 }));
      // Each check in this chain records a parsing error and returns an empty list when its tag is
      // absent or, for templates, not constructed.
      if (dfNameTagEntry == null || !Arrays.equals(dfNameTagEntry.getBytesValue(), PPSE_DF_NAME)) {
        errorIndication = getParsingError();
        return new ArrayList<>();
      }

      final BerTlv fciTagEntry = tagSet.find(new BerTag(new byte[] { (byte) 0x6f }));
      if (fciTagEntry == null || !fciTagEntry.isConstructed()) {
        errorIndication = getParsingError();
        return new ArrayList<>();
      }

      final BerTlv fciProprietaryTagEntry = fciTagEntry.find(new BerTag(new byte[] { (byte) 0xa5 }));
      if (fciProprietaryTagEntry == null || !fciProprietaryTagEntry.isConstructed()) {
        errorIndication = getParsingError();
        return new ArrayList<>();
      }

      final BerTlv discretionaryDataTagEntry = fciProprietaryTagEntry.find(new BerTag(new byte[] { (byte) 0xbf, 0x0c }));
      if (discretionaryDataTagEntry == null || !discretionaryDataTagEntry.isConstructed()) {
        errorIndication = getParsingError();
        return new ArrayList<>();
      }

      final List<BerTlv> appTemplateEntries = discretionaryDataTagEntry.findAll(new BerTag(new byte[] { 0x61 }));
      // Having no application templates is not a parsing error. The constructor reports an empty
      // candidate list instead.
      if (appTemplateEntries.size() == 0) {
        return new ArrayList<>();
      }

      // Templates rejected by fromTlv are dropped. The sort is ascending by priority and stable,
      // so entries with equal priority keep the card's order.
      return appTemplateEntries
              .stream()
              .map(Application::fromTlv)
              .filter(ApplicationSelector::isNotNull)
              .sorted(Comparator.comparingInt(Application::getPriority))
              .collect(Collectors.toCollection(ArrayList::new));
    } catch (final Throwable t) {
      // Any throwable from the parser or from the lookups, not only malformed TLV, ends as a
      // parsing error with no candidates.
      errorIndication = getParsingError();
      return new ArrayList<>();
    }
  }

  public static boolean isNotNull(final Application o) {
    return o != null;
  }

  /**
   * Returns null whenever an error was recorded. Otherwise it returns the first entry after
   * sorting, which has the lowest priority number.
   */
  public Application getSelectedApplication() {
    if (getErrorResponse() != null) {
      return null;
    }
    if (applications.size() == 0) {
      return null;
    } else if (applications.size() != 1) {
      return applications.get(0);
    } else {
      return applications.get(0);
    }
  }

  public ToPEMVError getErrorResponse() {
    return errorIndication;
  }
}
