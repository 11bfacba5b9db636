/*
 * Gathers all eleven per-topic processor contracts into one type that can handle each payload type
 * they name.
 */
package com.selvevik.sseprocessor.processor

interface IProcessor :
  IProcessorAccount,
  IProcessorGroup,
  IProcessorGroupUser,
  IProcessorGroupMe,
  IProcessorMessage,
  IProcessorUser,
  IProcessorUserState,
  IProcessorUserWorkspace,
  IProcessorOnlineStatus,
  IProcessorSecondaryWorkspace,
  IProcessorVoIP
