/*
 * Plain value holding a customer's name, email, company, mobile number and an email-checked flag.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass

data class CustomerDetails(
    val customerName: String,
    val customerEmail: String,
    val companyName: String,
    val mobileNumber: String,
    val emailChecked: Boolean
)
