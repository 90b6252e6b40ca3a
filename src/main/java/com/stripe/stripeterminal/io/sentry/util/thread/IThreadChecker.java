package com.stripe.stripeterminal.io.sentry.util.thread;

import io.sentry.protocol.SentryThread;

/**
 * Answers whether a thread counts as the main thread, in several forms, and reports identity
 * details of the calling thread.
 */
public interface IThreadChecker {

  /**
   * Returns true if the passed thread is the main thread
   *
   * @param thread a Thread
   * @return true if is the main thread or false otherwise
   */
  boolean isMainThread(Thread thread);

  /**
   * Returns true if the passed thread is the main thread
   *
   * @param threadId a Thread id
   * @return true if is the main thread or false otherwise
   */
  boolean isMainThread(long threadId);

  /**
   * Returns true if the passed thread is the main thread
   *
   * @param sentryThread a Sentry Thread
   * @return true if is the main thread or false otherwise
   */
  boolean isMainThread(SentryThread sentryThread);

  /**
   * Returns true if the current thread is the main thread
   *
   * @return true if is the main thread or false otherwise
   */
  boolean isMainThread();

  /**
   * Name of the thread making the call.
   */
  String getCurrentThreadName();

  /**
   * Numeric id of the thread making the call.
   */
  long currentThreadSystemId();
}
