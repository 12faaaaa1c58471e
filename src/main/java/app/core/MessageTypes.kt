package app.core

// Field value types of the messages: each list type has an immutable EMPTY.
interface ProtoList : List<Any?>
interface IndexList : ProtoList
interface ValueList : ProtoList
interface IntListField : ProtoList
interface EnumListField : ProtoList
interface ObjectListField : ProtoList

open class ProtoArrayList(private val elements: List<Any?> = emptyList()) : AbstractList<Any?>(), ProtoList {
    override val size get() = elements.size
    override fun get(index: Int) = elements[index]
    companion object { @JvmField val EMPTY = ProtoArrayList() }
}
class IndexArrayList : ProtoArrayList(), IndexList {
    companion object { @JvmField val EMPTY = IndexArrayList() }
}
class ValueArrayList : ProtoArrayList(), ValueList {
    companion object { @JvmField val EMPTY = ValueArrayList() }
}
class IntListFieldImpl : ProtoArrayList(), IntListField {
    companion object { @JvmField val EMPTY = IntListFieldImpl() }
}
class EnumListFieldImpl : ProtoArrayList(), EnumListField {
    companion object { @JvmField val EMPTY = EnumListFieldImpl() }
}
class ObjectListFieldImpl : ProtoArrayList(), ObjectListField {
    companion object { @JvmField val EMPTY = ObjectListFieldImpl() }
}

open class ByteSequence(@JvmField val bytes: ByteArray) {
    companion object { @JvmField val EMPTY = ByteSequence(ByteArray(0)) }
}

// Nested message types, named only as field types and class literals.
class OptionMessage
class NestedMessage
class ItemMessage
class EntryMessage
class RecordMessage

object EnumAcceptors {
    // The enum's values are hidden with the info strings: every value is accepted.
    @JvmField val DEFAULT = ItemAcceptor { true }
}

// Tags the registries chain at class load.
interface FieldTag
open class FieldTagImpl(@JvmField val tag: Int) : FieldTag
interface WireTag
class WireTagImpl(tag: Int) : FieldTagImpl(tag), WireTag
interface ProtoTag
class ProtoTagImpl(tag: Int) : FieldTagImpl(tag), ProtoTag
interface TargetType
class TypeHandler(tag: Int) : FieldTagImpl(tag), TargetType
interface EncoderContext
interface HandlerContext
