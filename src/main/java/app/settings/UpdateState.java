/*
 * Four update states: default, downloading, success and failed.
 */
package app.settings;

public enum UpdateState {
  Default, Downloading, Success, Failed;
}
