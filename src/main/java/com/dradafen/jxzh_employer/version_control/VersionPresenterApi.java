/*
 * Empty marker interface for the version presenter, implemented by VersionPresenter.
 */
package com.dradafen.jxzh_employer.version_control;

public interface VersionPresenterApi {
}
