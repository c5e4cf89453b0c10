/* Stand-in for the Mastercard Sonic branding SDK (not served; a branding renderer, not rebuilt). */
package com.sylatix.sonic.controller;

public enum SonicType {
    SOUND_AND_ANIMATION
}
