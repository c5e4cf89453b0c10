/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.exception;

public class LibraryUncheckedException extends RuntimeException {
}
