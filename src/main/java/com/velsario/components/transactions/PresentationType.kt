/*
 * Card schemes ApprovedComponent handles; UNKNOWN skips branding and completes immediately.
 */
package com.velsario.components.transactions

enum class PresentationType { VISA, MASTERCARD, UNKNOWN }
