/*
 * Carries the messages that Gson reads from the "messages" key and starts with an empty list, so
 * an absent key yields no messages. It has the same shape as MessagesResponse but is a separate
 * type, so neither can stand in for the other.
 */
package dev.pelsatia.aida.notification.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * PullNotificationResponse
 */
public class PullNotificationResponse {
  public static final String SERIALIZED_NAME_MESSAGES = "messages";
  @SerializedName(SERIALIZED_NAME_MESSAGES)
  @Nonnull
  private List<MessageDto> messages = new ArrayList<MessageDto>();

  public PullNotificationResponse() {
  }

   /**
   * Get messages
   * @return messages
   */
  @javax.annotation.Nonnull
  public List<MessageDto> getMessages() {
    return messages;
  }
}
