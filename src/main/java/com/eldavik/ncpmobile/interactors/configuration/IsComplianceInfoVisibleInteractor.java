/*
 * Decides whether compliance info should be shown by combining four sources: the regular-user
 * configuration, the build variant, whether the user is a candidate, and the panelist compliance.
 * Each latest set of values goes through one predicate that yields true only when every condition
 * passes. Any error anywhere in the chain is turned into a false value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.content.GetPanelistComplianceInteractor;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.responses.PanelistCompliance;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IsComplianceInfoVisibleInteractor {
  private final GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor;
  private final GetBuildVariantInteractor getBuildVariantInteractor;
  private final IsUserCandidateInteractor isUserCandidateInteractor;
  private final GetPanelistComplianceInteractor getPanelistComplianceInteractor;

  @Inject
  public IsComplianceInfoVisibleInteractor(GetRegularUserConfigurationInteractor getRegularUserConfigurationInteractor,
                                           GetBuildVariantInteractor getBuildVariantInteractor,
                                           IsUserCandidateInteractor isUserCandidateInteractor,
                                           GetPanelistComplianceInteractor getPanelistComplianceInteractor) {
    this.getRegularUserConfigurationInteractor = getRegularUserConfigurationInteractor;
    this.getBuildVariantInteractor = getBuildVariantInteractor;
    this.isUserCandidateInteractor = isUserCandidateInteractor;
    this.getPanelistComplianceInteractor = getPanelistComplianceInteractor;
  }

  public Observable<Boolean> get() {

    Observable<ConfigurationInfo> configurationInfoObservable = getRegularUserConfigurationInteractor.get();
    // The build variant is read lazily at subscription and emitted once, so it stays fixed for the
    // life of this stream.
    Observable<BuildVariant> buildVariantObservable = Observable.fromCallable(getBuildVariantInteractor::get);
    Observable<Boolean> isCandidateObservable = isUserCandidateInteractor.get();
    Observable<PanelistCompliance> panelistComplianceObservable = getPanelistComplianceInteractor.get();

    // combineLatest emits nothing until all four sources have each emitted at least once, then
    // re-evaluates whenever any of them emits again; after an error the stream emits false and
    // ends, so later changes are not seen.
    return Observable.combineLatest(configurationInfoObservable,
            buildVariantObservable,
            isCandidateObservable,
            panelistComplianceObservable,
            (configurationInfo, buildVariant, isCandidate, panelistCompliance) -> {

              // Returns false if the configuration, its bool options or the show-compliance-level
              // option is missing, if that option is false, if the variant is CANADA_HOMESCAN, if
              // the user is a candidate, or if the score is negative; e.g. with the option true, a
              // non-candidate and score 0 the result is true, while score -1 gives false.
              if(configurationInfo == null || configurationInfo.getBoolOptions() == null || configurationInfo.getBoolOptions().getShowComplianceLevel() == null ||
                      !configurationInfo.getBoolOptions().getShowComplianceLevel() || buildVariant == BuildVariant.CANADA_HOMESCAN ||
                      isCandidate || panelistCompliance.getScore() < 0)
                return false;

              return true;
            }).onErrorReturn((e) -> false);

  }
}
