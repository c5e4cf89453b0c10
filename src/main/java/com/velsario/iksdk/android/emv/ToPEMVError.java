/*
 * Mutable error record with one code per level plus a message id and a status word. The defaults
 * are OK for every level and NA for the message id, so a factory only sets the fields it knows
 * about.
 */
package com.velsario.iksdk.android.emv;

import at.favre.lib.bytes.Bytes;

import app.strings2.StringTable;

public class ToPEMVError {

	private L1Error l1Error = L1Error.OK;
	private L2Error l2Error = L2Error.OK;
	private L3Error l3Error = L3Error.OK;
	private MessageId messageId = MessageId.NA;
	/**
	 * The default status word is parsed from a hex string in the table; getEMVError() without
	 * arguments replaces it with null.
	 */
	private Bytes statusWord = Bytes.parseHex(StringTable.get(56591));

	public ToPEMVError() {

	}

	public L1Error getL1Error() {
		return l1Error;
	}

	public L2Error getL2Error() {
		return l2Error;
	}

	public L3Error getL3Error() {
		return l3Error;
	}

	public MessageId getMessageId() {
		return messageId;
	}

	public Bytes getStatusWord() {
		return statusWord;
	}

	public void setL1Error(L1Error l1Error) {
		this.l1Error = l1Error;
	}

	public void setL2Error(L2Error l2Error) {
		this.l2Error = l2Error;
	}

	public void setL3Error(L3Error l3Error) {
		this.l3Error = l3Error;
	}

	public void setMessageId(MessageId messageId) {
		this.messageId = messageId;
	}

	public void setStatusWord(Bytes status) {
		this.statusWord = status;
	}
}
