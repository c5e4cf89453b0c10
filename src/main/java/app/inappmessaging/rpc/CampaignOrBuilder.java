/*
 * Read-only view of a campaign protobuf message: a timestamp plus a repeated list of thick content
 * entries.
 */
package app.inappmessaging.rpc;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CampaignOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Valid indexes run from 0 to getContentCount() minus 1; an index outside that range throws.
   */
  CampaignProto$ThickContent getContent(int index);

  @Override // com.google.protobuf.MessageLiteOrBuilder
  MessageLite getDefaultInstanceForType();

  int getContentCount();

  List<CampaignProto$ThickContent> getContentList();

  long getTimestamp();

  @Override // com.google.protobuf.MessageLiteOrBuilder
  boolean isInitialized();
}
