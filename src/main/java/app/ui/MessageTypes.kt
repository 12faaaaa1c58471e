package app.ui

import app.core.ByteSequence
import app.core.FieldTagImpl
import app.core.ItemAcceptor
import app.core.ProtoArrayList

interface ProtoList : app.core.ProtoList

class ProtoListDefaults : ProtoArrayList(), ProtoList {
    companion object { @JvmField val EMPTY = ProtoListDefaults() }
}

class ProtoBytes(bytes: ByteArray) : ByteSequence(bytes) {
    companion object { @JvmField val EMPTY = ProtoBytes(ByteArray(0)) }
}

// Nested message types, named only as field types and class literals.
class ConfigTransform
class RequestPart
class SyncItemMessage
class SyncDetailMessage
class SyncExtraMessage

class SyncOptions private constructor() {
    companion object {
        private val DEFAULT_INSTANCE = SyncOptions()

        @JvmStatic fun getDefaultInstance() = DEFAULT_INSTANCE
    }
}

object ConfigFieldVerifiers {
    // The enums' values are hidden with the info strings: every value is accepted.
    @JvmField val primaryVerifier = ItemAcceptor { true }
    @JvmField val secondaryVerifier = ItemAcceptor { true }
}

// Tags the casters chain at class load.
interface ChainedMessage
class ChainStep(tag: Int) : FieldTagImpl(tag), ChainedMessage
interface SchemaEntry
class ChainStart(tag: Int) : FieldTagImpl(tag), SchemaEntry
interface TypeHolder
