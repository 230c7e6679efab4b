package kotlinx.coroutines.flow

/**
 * Declares no members, so all its behaviour comes from OooO0o_2 with nullable Any as the type
 * argument.
 */
class o000OOo0 : OooO0o_2<Any?>
