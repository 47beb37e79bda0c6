/*
 * Holds a conversation pair and its view type; conversationID, declared in the body, is ignored by
 * equals and copy.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

@Keep
data class ConversationModel(val fromLangText:String,val toLangText:String,val viewType:Int) {
    var conversationID=0
}
