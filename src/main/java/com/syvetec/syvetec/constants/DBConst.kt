/*
 * Holds the collection, document and field names under which chat, user, group, call-history and
 * typing-state records are stored and queried, so every read and write spells each key the same
 * way. All members are const val strings inlined where used. Some constant names differ from the
 * key they hold, and several fields keep numbers as strings, so comparisons must use the stored
 * form.
 */
package com.syvetec.syvetec.constants

object DBConst {

    const val collectionUsers = "users"
    const val collectionTokens = "tokens"
    const val collectionConversations = "conversations"
    const val collectionMessages = "messages"
    const val collectionRestrictedCountries = "restrictedCountries"
    const val docParticipants = "participants"

    const val id = "id"
    const val from_id = "from_id"
    const val to_id = "to_id"

    const val email = "email"
    const val first_name = "first_name"
    const val latitude = "latitude"
    const val longitude = "longitude"
    const val token = "token"
    const val username = "username"
    const val search_username = "search_username"
    const val display_name = "display_name"
    const val platform = "platform"
    const val last_name = "last_name"
    const val address = "address"
    const val gender = "gender"
    const val date_of_birth = "date_of_birth"

    const val collectionChats = "chats"
    const val convId = "convId"
    const val text = "text"
    const val video = "video"
    const val sticker = "sticker"
    /**
     * The constant is named type, but the stored field is message_type.
     */
    const val type = "message_type"
    const val createdAt = "createdAt"
    const val timestamp = "timestamp"
    const val unreadCount = "unreadCount"
    const val readBy = "readBy"
    const val OtherUserName = "OtherUserName"
    const val OtherUserID = "OtherUserID"
    const val CreatorName = "CreatorName"
    const val CreatorID = "CreatorID"
    const val GroupMembers = "GroupMembers"
    const val OtherInfo = "OtherInfo"
    const val CreatedType = "CreatedType"
    const val CreatedTypeCreate = "create"
    const val CreatedTypeChange = "change"
    /**
     * is_group and isGroup are two distinct field keys that differ only in spelling.
     */
    const val is_group = "is_group"
    const val groupName = "groupName"
    const val message_status = "message_status"
    const val contact_info = "contact_info"
    const val isGroup = "isGroup"
    const val participate = "participate"
    const val searchparticipate = "searchparticipate"
    const val roomName = "roomName"
    const val roomDisplayName = "roomDisplayName"
    const val roomDisplayImage = "roomDisplayImage"
    const val progress = "progress"
    const val video_thumbnail = "video_thumbnail"
    const val isBlocked = "isBlocked"
    const val chat_deleted_date = "chat_deleted_date"
    const val isChatDeleted = "isChatDeleted"
    const val image = "image"


    //Additional
    const val islivesticker = "islivesticker"
    /**
     * The constant spells ID, but the key written is historyId.
     */
    const val historyID = "historyId"
    const val forwarded = "forwarded"
    const val createdDate = "createdDate"

    //CALL HISTORY CONST
    const val collectionCallhistory = "callhistory"
    /**
     * Call types are stored as the strings "1" and "2", so a value read back must be compared as a
     * string; the Int 1 never equals "1".
     */
    const val callType = "callType"
    const val callTypeVideo = "2"
    const val callTypeVoice = "1"
    const val callerID = "callerID"

    //CALL STATUS
    const val statusCreated = "Created"
    const val statusPending = "Pending"
    const val statusAccept = "Accept"
    const val statusDecline = "Decline"
    const val statusBlock = "Block"


    //user listener
    const val isUserEmailVerified = "isUserEmailVerified"
    const val friendStatus = "friendStatus"

    // Real time typing listener
    const val conversation = "conversation"
    const val isdisplaytyping = "isdisplaytyping"
    const val isdisplayread = "isdisplayread"
    const val isonline = "isonline"
    const val isdisplayonline = "isdisplayonline"
    const val currenttyping = "currenttyping"

    //User State
    const val memberStatusAdd = "add"
    const val memberStatusRemove = "remove"
    const val memberStatusLeft = "left"
    const val memberStatusInvite = "invite"


    //Group Update userStatus
    const val isAdmin = "isAdmin"
    const val MemberStatus = "MemberStatus"
    const val isInitialMember = "isInitialMember"

    const val imageBytes = "imageBytes"
    const val videoBytes = "videoBytes"
    const val videoThumbnailBytes = "videoThumbnailBytes"
    const val isMediaUploadFailed = "isMediaUploadFailed"

    const val addressLocation = "addressLocation"

    const val last_timestamp = "last_timestamp"
    const val last_message = "last_message"

    /**
     * RING holds the same "1" as callTypeVoice, so the two can be told apart only by the field
     * they are stored under.
     */
    const val RING = "1"
    const val ACCEPT = "2"
    const val REJECT = "3"
    const val COMPLETE = "4"

    //MessageConist
    const val readAt = "readAt"
    const val read = "read"
    const val fromName = "fromName"

}
