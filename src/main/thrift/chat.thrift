// Thrift model and service of package com.ralrivel.chat.thrift.gen, taken from the app code's uses (see kaz.thrift).
include "kaz.thrift"
namespace java com.ralrivel.chat.thrift.gen

enum MessageType {
  AUDIO = 0,
  NORMAL = 1
}

struct ChatUser {
  1: kaz.UserOrGroup user;
  2: bool online;  // NAME GUESSED: new ChatUser(userOrGroup, false) needs a 2nd default-requiredness bool field
}

struct Group {
  1: optional kaz.ID id;
  2: optional kaz.ID authorId;
  3: optional kaz.ID documentId;
  4: optional string nameGroup;
}

struct GroupInformation {
  1: optional Group group;
  2: optional i64 messagesCount;
}

struct Message {
  1: optional kaz.ID id;
  2: optional kaz.UserOrGroup author;
  3: optional kaz.kazDate createDate;
  4: optional kaz.ID groupId;
  5: optional bool isRead;
  6: optional string message;
  7: optional MessageType msgType;
  8: optional kaz.UserOrGroup originalUser;
}

service ChatService {
  Group createOrUpdateChatGroup(1: string arg1, 2: list<string> arg2, 3: Group group) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  list<Message> getAllChatMessages(1: string arg1, 2: string arg2, 3: i64 arg3, 4: i64 arg4, 5: kaz.KazFilter kazFilter) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  Message sendChatMessage(1: string arg1, 2: Message msg) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool markChatMessagesAsRead(1: string arg1, 2: string arg2, 3: i64 arg3) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  list<ChatUser> getAllChatGroupParticipantsStatuses(1: string arg1, 2: string arg2, 3: kaz.KazFilter kazFilter) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  list<Group> getAllChatGroups(1: string arg1, 2: kaz.KazFilter kazFilter) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool addUsersToChatGroup(1: string arg1, 2: string arg2, 3: list<string> arg3) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool removeUsersFromChatGroup(1: string arg1, 2: string arg2, 3: list<string> arg3) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool exitFromChatGroup(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  list<GroupInformation> getAggregatedChatGroupsInformation(1: string arg1, 2: kaz.KazFilter kazFilter) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  i64 getCountAggregatedChatGroupsInformation(1: string arg1, 2: kaz.KazFilter kazFilter) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool removeChat(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  string createWAV(1: string arg1, 2: string arg2, 3: string arg3, 4: i64 arg4, 5: i32 arg5) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool uploadWAV(1: string arg1, 2: string arg2, 3: i32 arg3, 4: binary arg4) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  string getVersion()
  i32 countUsersByGroup(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  void changeUserInChats(1: string arg1, 2: set<string> arg2, 3: string arg3, 4: string arg4) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool disableNotifyToChatGroup(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  Message editChatMessage(1: string arg1, 2: Message message) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool enableNotifyToChatGroup(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool existsChatMessages(1: string arg1) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  list<Group> getAllChatGroupsForDocument(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
  bool removeChatMessage(1: string arg1, 2: string arg2) throws (1: kaz.PreconditionException pe, 2: kaz.ServerException se)
}

