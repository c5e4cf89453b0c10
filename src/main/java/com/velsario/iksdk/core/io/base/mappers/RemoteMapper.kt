/*
 * Generic contract that turns one remote value into one entity value.
 */
package com.velsario.iksdk.core.io.base.mappers

interface RemoteMapper<Remote, Entity> {
    fun mapFromRemote(remote: Remote): Entity
}
