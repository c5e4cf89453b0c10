/*
 * Contract for loading the merchant profile wrapped in a Resource, refreshing it and reading the
 * merchant id as suspend calls, plus a flag that records whether the profile has been loaded.
 */
package ik.emerge.velsario.login.modules.merchantprofile.data.repositories;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;
import com.velsario.iksdk.core.merchantprofile.model.MerchantProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MerchantProfileRepository {

    Object getMerchantProfile(Continuation<? super Resource<MerchantProfile>> continuation);

    Object refreshProfile(Continuation<? super Unit> continuation);

    Object getMerchantId(Continuation<? super String> continuation);

    boolean isProfileLoaded();

    void setProfileLoaded(boolean isLoaded);
}
