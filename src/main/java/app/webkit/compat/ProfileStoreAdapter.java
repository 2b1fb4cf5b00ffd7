/*
 * Adapts a boundary profile store to the ProfileStore API. Each method first requires the
 * MULTI_PROFILE flag and throws an unsupported-operation exception without it, then forwards the
 * call to the boundary. Profile handlers that come back are cast to ProfileBoundaryInterface and
 * wrapped before return.
 */
package app.webkit.compat;

import androidx.webkit.ProfileStore;

import boundary.RequestBodies;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import shared.TypedWrapper;

import webkitapi.WebProfile;

public final class ProfileStoreAdapter implements ProfileStore {

    public static ProfileStoreAdapter instance;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface profileStoreBoundaryInterface) {
        this.boundary = profileStoreBoundaryInterface;
    }

    @Override // androidx.webkit.ProfileStore
    public final boolean deleteProfile(String str) {
        if (ApiResultHttpsCertGet.MULTI_PROFILE.isAvailable()) {
            return this.boundary.deleteProfile(str);
        }
        throw ApiResultHttpsCertGet.unsupportedOperation();
    }

    @Override // androidx.webkit.ProfileStore
    public final List<String> getAllProfileNames() {
        if (ApiResultHttpsCertGet.MULTI_PROFILE.isAvailable()) {
            return this.boundary.getAllProfileNames();
        }
        throw ApiResultHttpsCertGet.unsupportedOperation();
    }

    @Override // androidx.webkit.ProfileStore
    public final WebProfile getOrCreateProfile(String str) {
        if (ApiResultHttpsCertGet.MULTI_PROFILE.isAvailable()) {
            // The boundary returns a raw InvocationHandler, which castTo turns into the profile
            // interface before it is wrapped.
            return new TypedWrapper(19, (ProfileBoundaryInterface) RequestBodies.castTo(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(str)));
        }
        throw ApiResultHttpsCertGet.unsupportedOperation();
    }

    @Override // androidx.webkit.ProfileStore
    public final WebProfile getProfile(String str) {
        if (!ApiResultHttpsCertGet.MULTI_PROFILE.isAvailable()) {
            throw ApiResultHttpsCertGet.unsupportedOperation();
        }
        // Unlike getOrCreateProfile, a missing profile comes back as a null handler, and null is
        // returned unwrapped.
        InvocationHandler profile = this.boundary.getProfile(str);
        if (profile != null) {
            return new TypedWrapper(19, (ProfileBoundaryInterface) RequestBodies.castTo(ProfileBoundaryInterface.class, profile));
        }
        return null;
    }
}
