/*
 * Empty interface with no members; implementers share only the type.
 */
package com.belrirex.sdk.user

interface UserDataSource
