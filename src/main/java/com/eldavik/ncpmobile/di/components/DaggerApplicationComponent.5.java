package com.eldavik.ncpmobile.di.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.eldavik.ncpmobile.actions.GetFullUpcAction_Factory;
import com.eldavik.ncpmobile.actions.IsNsd02CodeAction_Factory;
import com.eldavik.ncpmobile.actions.TransformDollarsDoubleToCentsString_Factory;
import com.eldavik.ncpmobile.activities.TripActivity;
import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.database.NcpMobileDatabase;
import com.eldavik.ncpmobile.database.SurveyTriggerDao;
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule;
import com.eldavik.ncpmobile.di.modules.TripActivityContentModule_ProvideStartModeFactory;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor;
import com.eldavik.ncpmobile.interactors.EmailsToReferInteractor_Factory;
import com.eldavik.ncpmobile.interactors.GS1Interactor_Factory;
import com.eldavik.ncpmobile.interactors.IsLocationPermissionGrantedInteractor_Factory;
import com.eldavik.ncpmobile.interactors.IsUpcAcceptableInteractor_Factory;
import com.eldavik.ncpmobile.interactors.SetLocationInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobShwRcptInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsTimeoutInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNlsUrlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowCbOptionInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowDoubleCouponInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFreqShopperSwitchInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowPaymentMethodInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowProductUseInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowShopperScreenInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUidInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsesNsdo2Interactor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastSuccessfulTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.SetLastUnsuccessfulTransmitDateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetReceiptGroupInteractor_Factory;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor;
import com.eldavik.ncpmobile.interactors.content.GetShoppersInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateAmtTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateAmtTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCallTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateCpnTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateCpnTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateDateAttributeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateDealTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateDealTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFrScTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateFshpTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateFshpTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateGpsTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateMopTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateMopTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateOhmcTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateOhmcTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateRcptTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateRcptTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateShTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateShTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateStxTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateTTxTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTTxTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateTimeAttributeInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTransmissionXmlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateTripTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateTripTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.CreateUpcrTagInteractor;
import com.eldavik.ncpmobile.interactors.transmission.CreateUpcrTagInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor_Factory;
import com.eldavik.ncpmobile.interactors.transmission.UploadTripReceiptImageInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.FilterDuplicatedSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetComboSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetStoreSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor;
import com.eldavik.ncpmobile.interactors.triggers.GetTriggerSurveysWithInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.GetUpcSurveysInteractor_Factory;
import com.eldavik.ncpmobile.interactors.triggers.UpdateTriggerHitCountInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.ClearTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.DeleteActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GenerateScannedItemIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GenerateScannedItemIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentInitialScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentInitialScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripOrCreateInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripXmlIdInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor;
import com.eldavik.ncpmobile.interactors.trip.GetTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.ResetTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SavePostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentInitialScannedItemInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentTripXmlIdInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetPostTripInfoInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.SetTripsInteractor_Factory;
import com.eldavik.ncpmobile.interactors.trip.UpdateActiveTripInteractor_Factory;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.eldavik.ncpmobile.sessions.ApplicationSession;
import com.eldavik.ncpmobile.viewmodels.TripActivityViewModel_Factory;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Object graph for the whole application. It holds one Provider per application-wide binding
 * (Application, session, DAOs, Gson, preferences, network service, receipt capture configuration),
 * and nested subcomponents read these fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Application> applicationProvider;
    private Provider<ApplicationSession> applicationSessionProvider;
    private Provider<GetUsernameInteractor> getUsernameInteractorProvider;
    /**
     * This SurveyTriggerDao has the same type as provideRegSurveyDatabaseSurveyTriggerDaoProvider.
     * Only the field name tells the built-in survey database from the regular one.
     */
    private Provider<SurveyTriggerDao> provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<NcpMobileDao> provideNcpMobileDaoProvider;
    /**
     * There are two SharedPreferences bindings, this one and
     * providePrefsBackupFilePreferencesProvider. They share a type, so the compiler will not catch
     * a swap between them; each consumer below has to be given the one it is meant to read.
     */
    private Provider<SharedPreferences> provideNcpMobileDataPreferencesProvider;
    private Provider<NcpMobileDatabase> provideNcpMobileDatabaseProvider;
    private Provider<NcpMobileService> provideNcpMobileServiceProvider;
    private Provider<SharedPreferences> providePrefsBackupFilePreferencesProvider;
    private Provider<RCConfiguration> provideRcConfigurationProvider;
    private Provider<SurveyTriggerDao> provideRegSurveyDatabaseSurveyTriggerDaoProvider;
    /**
     * Self-reference so that code in the nested classes can reach the application-level providers
     * through a plain field instead of an outer-instance reference.
     */
    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Graph scoped to one TripActivity. It adds trip, transmission, survey and configuration
     * interactors on top of the application-level providers, and it hands out builders for the
     * fragment subcomponents shown inside the trip flow.
     */
    private static final class TripActivitySubcomponentImpl implements TripActivitySubcomponent {
        private Provider<ClearTripsInteractor> clearTripsInteractorProvider;
        /**
         * Each fragment builder is reached through a Provider, so a builder is only created when a
         * fragment asks for one, not when this subcomponent is set up.
         */
        private Provider<CodeBookFragmentSubcomponent.Builder> codeBookFragmentSubcomponentBuilderProvider;
        private Provider<CreateAmtTagInteractor> createAmtTagInteractorProvider;
        private Provider<CreateCallTagInteractor> createCallTagInteractorProvider;
        private Provider<CreateCpnTagInteractor> createCpnTagInteractorProvider;
        private Provider<CreateDealTagInteractor> createDealTagInteractorProvider;
        private Provider<CreateFrScTagInteractor> createFrScTagInteractorProvider;
        private Provider<CreateFshpTagInteractor> createFshpTagInteractorProvider;
        private Provider<CreateMopTagInteractor> createMopTagInteractorProvider;
        private Provider<CreateOhmcTagInteractor> createOhmcTagInteractorProvider;
        private Provider<CreateRcptTagInteractor> createRcptTagInteractorProvider;
        private Provider<CreateShTagInteractor> createShTagInteractorProvider;
        private Provider<CreateTTxTagInteractor> createTTxTagInteractorProvider;
        private Provider<CreateTransmissionXmlInteractor> createTransmissionXmlInteractorProvider;
        private Provider<CreateTripTagInteractor> createTripTagInteractorProvider;
        private Provider<CreateUpcrTagInteractor> createUpcrTagInteractorProvider;
        private Provider<DeleteActiveTripInteractor> deleteActiveTripInteractorProvider;
        private Provider<EditShopperFragmentSubcomponent.Builder> editShopperFragmentSubcomponentBuilderProvider;
        private Provider<EmailsToReferInteractor> emailsToReferInteractorProvider;
        private Provider<GenerateScannedItemIdInteractor> generateScannedItemIdInteractorProvider;
        private Provider<GetActiveTripInteractor> getActiveTripInteractorProvider;
        private Provider getComboSurveysInteractorProvider;
        private Provider<GetCurrentEditableScannedItemInfoInteractor> getCurrentEditableScannedItemInfoInteractorProvider;
        private Provider<GetCurrentInitialScannedItemInfoInteractor> getCurrentInitialScannedItemInfoInteractorProvider;
        private Provider<GetCurrentTripOrCreateInteractor> getCurrentTripOrCreateInteractorProvider;
        private Provider<GetCurrentTripXmlIdInteractor> getCurrentTripXmlIdInteractorProvider;
        private Provider<GetMobShwRcptInteractor> getMobShwRcptInteractorProvider;
        private Provider<GetNlsTimeoutInteractor> getNlsTimeoutInteractorProvider;
        private Provider<GetNlsUrlInteractor> getNlsUrlInteractorProvider;
        private Provider<GetReceiptGroupInteractor> getReceiptGroupInteractorProvider;
        private Provider<GetShoppersInteractor> getShoppersInteractorProvider;
        private Provider<GetShowCbOptionInteractor> getShowCbOptionInteractorProvider;
        private Provider<GetShowDoubleCouponInteractor> getShowDoubleCouponInteractorProvider;
        private Provider<GetShowFreqShopperListInteractor> getShowFreqShopperListInteractorProvider;
        private Provider<GetShowFreqShopperSwitchInteractor> getShowFreqShopperSwitchInteractorProvider;
        private Provider<GetShowPaymentMethodInteractor> getShowPaymentMethodInteractorProvider;
        private Provider<GetShowProductUseInteractor> getShowProductUseInteractorProvider;
        private Provider<GetShowShopperScreenInteractor> getShowShopperScreenInteractorProvider;
        private Provider getStoreSurveysInteractorProvider;
        private Provider<GetTriggerSurveysWithInfoInteractor> getTriggerSurveysWithInfoInteractorProvider;
        private Provider<GetTripsInteractor> getTripsInteractorProvider;
        private Provider<GetUidInteractor> getUidInteractorProvider;
        private Provider getUpcSurveysInteractorProvider;

        /**
         * Wires every provider for this activity. Order is a rule here: each Factory.create call
         * receives the current value of the fields it is given, not a live reference to the field.
         * A provider that is assigned after it has been passed in stays null inside the consumer,
         * and the failure only shows when get() is called.
         */
        private void initialize(TripActivityContentModule tripActivityContentModuleParam,
                TripActivity seedInstanceParam) {
            // Inside the anonymous Provider, "this" is the Provider itself. The outer component
            // and subcomponent are therefore reached through TripActivitySubcomponentImpl.this.
            // Every get() returns a new builder tied to both graphs, so the fragment graph sees
            // application and activity bindings alike.
            selectDataEntryMethodFragmentSubcomponentBuilderProvider = new Provider<SelectDataEntryMethodFragmentSubcomponent.Builder>() {
                @Override
                public SelectDataEntryMethodFragmentSubcomponent.Builder get() {
                    return new SelectDataEntryMethodFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            selectRetailerFragmentSubcomponentBuilderProvider = new Provider<SelectRetailerFragmentSubcomponent.Builder>() {
                @Override
                public SelectRetailerFragmentSubcomponent.Builder get() {
                    return new SelectRetailerFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            surveyFragmentSubcomponentBuilderProvider = new Provider<SurveyFragmentSubcomponent.Builder>() {
                @Override
                public SurveyFragmentSubcomponent.Builder get() {
                    return new SurveyFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            tripScanCodeFragmentSubcomponentBuilderProvider = new Provider<TripScanCodeFragmentSubcomponent.Builder>() {
                @Override
                public TripScanCodeFragmentSubcomponent.Builder get() {
                    return new TripScanCodeFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            itemDetailsFragmentSubcomponentBuilderProvider = new Provider<ItemDetailsFragmentSubcomponent.Builder>() {
                @Override
                public ItemDetailsFragmentSubcomponent.Builder get() {
                    return new ItemDetailsFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            itemCartFragmentSubcomponentBuilderProvider = new Provider<ItemCartFragmentSubcomponent.Builder>() {
                @Override
                public ItemCartFragmentSubcomponent.Builder get() {
                    return new ItemCartFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            codeBookFragmentSubcomponentBuilderProvider = new Provider<CodeBookFragmentSubcomponent.Builder>() {
                @Override
                public CodeBookFragmentSubcomponent.Builder get() {
                    return new CodeBookFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            tripShopperListFragmentSubcomponentBuilderProvider = new Provider<TripShopperListFragmentSubcomponent.Builder>() {
                @Override
                public TripShopperListFragmentSubcomponent.Builder get() {
                    return new TripShopperListFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            editShopperFragmentSubcomponentBuilderProvider = new Provider<EditShopperFragmentSubcomponent.Builder>() {
                @Override
                public EditShopperFragmentSubcomponent.Builder get() {
                    return new EditShopperFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            paymentDetailsFragmentSubcomponentBuilderProvider = new Provider<PaymentDetailsFragmentSubcomponent.Builder>() {
                @Override
                public PaymentDetailsFragmentSubcomponent.Builder get() {
                    return new PaymentDetailsFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            helpOverlayPaymentDetailsFragmentSubcomponentBuilderProvider = new Provider<HelpOverlayPaymentDetailsFragmentSubcomponent.Builder>() {
                @Override
                public HelpOverlayPaymentDetailsFragmentSubcomponent.Builder get() {
                    return new HelpOverlayPaymentDetailsFragmentSubcomponentBuilder(TripActivitySubcomponentImpl.this.applicationComponent, TripActivitySubcomponentImpl.this.tripActivitySubcomponentImpl);
                }
            };
            // Wraps the activity given to initialize. InstanceFactory returns this same object on
            // every get() and does not accept null, so seedInstanceParam has to be present.
            seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // The start mode is worked out by the module from the activity instance, so it can
            // only be wired after seedInstanceProvider exists.
            provideStartModeProvider = TripActivityContentModule_ProvideStartModeFactory.create(tripActivityContentModuleParam, seedInstanceProvider);
            // Configuration getters such as this one read the NcpMobileData preferences, not the
            // backup file preferences.
            getMobShwRcptInteractorProvider = GetMobShwRcptInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getShoppersInteractorProvider = GetShoppersInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            updateActiveTripInteractorProvider = UpdateActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider, applicationComponent.provideGsonProvider);
            getActiveTripInteractorProvider = GetActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideGsonProvider);
            // Takes getShoppers, updateActiveTrip and getActiveTrip as inputs, so those three have
            // to be assigned in the lines before.
            getCurrentTripOrCreateInteractorProvider = GetCurrentTripOrCreateInteractor_Factory.create(applicationComponent.applicationSessionProvider, getShoppersInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider);
            getReceiptGroupInteractorProvider = GetReceiptGroupInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // createShTagInteractorProvider feeds both createRcptTag and createTTxTag. It has to
            // stay above both of them.
            createShTagInteractorProvider = CreateShTagInteractor_Factory.create(applicationComponent.applicationProvider);
            // Factories that take no dependencies, such as the date and time attribute factories,
            // are created inline at each use. Each call here yields its own provider object.
            createRcptTagInteractorProvider = CreateRcptTagInteractor_Factory.create(getReceiptGroupInteractorProvider, CreateDateAttributeInteractor_Factory.create(), CreateTimeAttributeInteractor_Factory.create(), createShTagInteractorProvider);
            getShowDoubleCouponInteractorProvider = GetShowDoubleCouponInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getShowFreqShopperSwitchInteractorProvider = GetShowFreqShopperSwitchInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getShowFreqShopperListInteractorProvider = GetShowFreqShopperListInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // The FSHP tag depends on three separate preference switches: double coupon, frequent
            // shopper switch and frequent shopper list. All three are assigned just above.
            createFshpTagInteractorProvider = CreateFshpTagInteractor_Factory.create(getShowDoubleCouponInteractorProvider, getShowFreqShopperSwitchInteractorProvider, getShowFreqShopperListInteractorProvider);
            // The coupon tag and, further down, the UPCR and AMT tags each get their own
            // TransformDollarsDoubleToCentsString provider instead of sharing one field.
            createCpnTagInteractorProvider = CreateCpnTagInteractor_Factory.create(TransformDollarsDoubleToCentsString_Factory.create());
            createDealTagInteractorProvider = CreateDealTagInteractor_Factory.create(createCpnTagInteractorProvider);
            getShowCbOptionInteractorProvider = GetShowCbOptionInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getUsesNsdo2InteractorProvider = GetUsesNsdo2Interactor_Factory.create(applicationComponent.applicationProvider);
            // The UPCR tag builds on the deal tag, which builds on the coupon tag. All of that
            // chain has to exist before this line, together with the NSD02 flag and check and the
            // GS1 interactor.
            createUpcrTagInteractorProvider = CreateUpcrTagInteractor_Factory.create(createDealTagInteractorProvider, CreateStxTagInteractor_Factory.create(), getShowCbOptionInteractorProvider, getUsesNsdo2InteractorProvider, IsNsd02CodeAction_Factory.create(), TransformDollarsDoubleToCentsString_Factory.create(), GS1Interactor_Factory.create());
            getShowPaymentMethodInteractorProvider = GetShowPaymentMethodInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            createMopTagInteractorProvider = CreateMopTagInteractor_Factory.create(getShowPaymentMethodInteractorProvider);
            createAmtTagInteractorProvider = CreateAmtTagInteractor_Factory.create(TransformDollarsDoubleToCentsString_Factory.create());
            getShowProductUseInteractorProvider = GetShowProductUseInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            createOhmcTagInteractorProvider = CreateOhmcTagInteractor_Factory.create(getShowProductUseInteractorProvider);
            getShowShopperScreenInteractorProvider = GetShowShopperScreenInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // The TTx tag is put together from most of the tag providers above (SH, FSHP, UPCR,
            // MOP, AMT, OHMC, RCPT, STX, GPS) plus the shopper screen flag. Every one of them must
            // be assigned before this line.
            createTTxTagInteractorProvider = CreateTTxTagInteractor_Factory.create(CreateDateAttributeInteractor_Factory.create(), CreateTimeAttributeInteractor_Factory.create(), createShTagInteractorProvider, createFshpTagInteractorProvider, createUpcrTagInteractorProvider, createMopTagInteractorProvider, createAmtTagInteractorProvider, createOhmcTagInteractorProvider, createRcptTagInteractorProvider, CreateStxTagInteractor_Factory.create(), getShowShopperScreenInteractorProvider, CreateGpsTagInteractor_Factory.create());
            // The trip tag wraps the receipt tag and the TTx tag and takes the receipt display
            // flag and receipt group. The chain runs trip, then TTx, then the item level tags.
            createTripTagInteractorProvider = CreateTripTagInteractor_Factory.create(getMobShwRcptInteractorProvider, getReceiptGroupInteractorProvider, createRcptTagInteractorProvider, createTTxTagInteractorProvider);
            getCurrentTripXmlIdInteractorProvider = GetCurrentTripXmlIdInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            setCurrentTripXmlIdInteractorProvider = SetCurrentTripXmlIdInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // Turning the current trip into XML reads and writes the stored trip XML id. That is
            // why both the getter and the setter for that id are passed in, next to the trip tag
            // builder and the active trip lookup.
            transformCurrentTripToXmlInteractorProvider = TransformCurrentTripToXmlInteractor_Factory.create(applicationComponent.applicationSessionProvider, createTripTagInteractorProvider, getCurrentTripXmlIdInteractorProvider, setCurrentTripXmlIdInteractorProvider, getActiveTripInteractorProvider, applicationComponent.provideNcpMobileDaoProvider);
            getTripsInteractorProvider = GetTripsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            uploadTripReceiptImageInteractorProvider = UploadTripReceiptImageInteractor_Factory.create(applicationComponent.applicationProvider);
            setTripsInteractorProvider = SetTripsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider, applicationComponent.provideNcpMobileDatabaseProvider);
            getUidInteractorProvider = GetUidInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // This is the only interactor wired to the backup file preferences. It is also passed
            // to the FRSC tag and to the pending trip transmission.
            emailsToReferInteractorProvider = EmailsToReferInteractor_Factory.create(applicationComponent.providePrefsBackupFilePreferencesProvider);
            // getUsernameInteractorProvider comes from the application component. The uid, trip
            // list and referral emails are wired at activity level.
            createFrScTagInteractorProvider = CreateFrScTagInteractor_Factory.create(applicationComponent.applicationProvider, applicationComponent.getUsernameInteractorProvider, getUidInteractorProvider, getTripsInteractorProvider, emailsToReferInteractorProvider);
            createCallTagInteractorProvider = CreateCallTagInteractor_Factory.create(createFrScTagInteractorProvider);
            // Transmission XML is built from the CALL tag, which is built from the FRSC tag. This
            // is a separate chain from the per-trip XML above.
            createTransmissionXmlInteractorProvider = CreateTransmissionXmlInteractor_Factory.create(createCallTagInteractorProvider);
            deleteActiveTripInteractorProvider = DeleteActiveTripInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            // Resetting a trip touches the session, the receipt capture configuration, the stored
            // trip XML id and the active trip row. The setter and the delete interactor must be
            // wired before it.
            resetTripInteractorProvider = ResetTripInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideRcConfigurationProvider, setCurrentTripXmlIdInteractorProvider, deleteActiveTripInteractorProvider);
            setLastUnsuccessfulTransmitDateInteractorProvider = SetLastUnsuccessfulTransmitDateInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            // The successful transmit date setter takes the unsuccessful one as an input, so the
            // unsuccessful setter is assigned first.
            setLastSuccessfulTransmitDateInteractorProvider = SetLastSuccessfulTransmitDateInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, setLastUnsuccessfulTransmitDateInteractorProvider);
            clearTripsInteractorProvider = ClearTripsInteractor_Factory.create(applicationComponent.provideNcpMobileDaoProvider);
            setPostTripInfoInteractorProvider = SetPostTripInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            savePostTripInfoInteractorProvider = SavePostTripInfoInteractor_Factory.create(setPostTripInfoInteractorProvider);
            getNlsUrlInteractorProvider = GetNlsUrlInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getNlsTimeoutInteractorProvider = GetNlsTimeoutInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider);
            getCurrentEditableScannedItemInfoInteractorProvider = GetCurrentEditableScannedItemInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            setCurrentEditableScannedItemInfoInteractorProvider = SetCurrentEditableScannedItemInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            isUpcAcceptableInteractorProvider = IsUpcAcceptableInteractor_Factory.create(applicationComponent.applicationSessionProvider, getCurrentEditableScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider, GetFullUpcAction_Factory.create());
            // Combo and UPC survey lookups use the NLS URL, the NLS timeout and the UPC acceptance
            // check. All three are assigned in the lines just above.
            getComboSurveysInteractorProvider = GetComboSurveysInteractor_Factory.create(applicationComponent.provideGsonProvider, getNlsUrlInteractorProvider, getNlsTimeoutInteractorProvider, isUpcAcceptableInteractorProvider);
            getStoreSurveysInteractorProvider = GetStoreSurveysInteractor_Factory.create(applicationComponent.provideGsonProvider);
            getUpcSurveysInteractorProvider = GetUpcSurveysInteractor_Factory.create(applicationComponent.provideGsonProvider, getNlsUrlInteractorProvider, getNlsTimeoutInteractorProvider, isUpcAcceptableInteractorProvider);
            // Survey lookup with info merges the combo, store and UPC sources and runs the results
            // through the duplicate survey filter.
            getTriggerSurveysWithInfoInteractorProvider = GetTriggerSurveysWithInfoInteractor_Factory.create(getComboSurveysInteractorProvider, getStoreSurveysInteractorProvider, getUpcSurveysInteractorProvider, FilterDuplicatedSurveysInteractor_Factory.create());
            // Pending trip transmission uses the regular survey database DAO, while the view model
            // below uses the built-in one. Both are SurveyTriggerDao, so swapping them would still
            // compile. Nearly every transmission-related provider above must already be assigned
            // before this line.
            transmitPendingTripListInteractorProvider = TransmitPendingTripListInteractor_Factory.create(applicationComponent.applicationSessionProvider, applicationComponent.provideRegSurveyDatabaseSurveyTriggerDaoProvider, getTripsInteractorProvider, uploadTripReceiptImageInteractorProvider, setTripsInteractorProvider, createTransmissionXmlInteractorProvider, applicationComponent.provideNcpMobileServiceProvider, resetTripInteractorProvider, setLastSuccessfulTransmitDateInteractorProvider, setLastUnsuccessfulTransmitDateInteractorProvider, clearTripsInteractorProvider, savePostTripInfoInteractorProvider, getTriggerSurveysWithInfoInteractorProvider, UpdateTriggerHitCountInteractor_Factory.create(), getActiveTripInteractorProvider, applicationComponent.getUsernameInteractorProvider, emailsToReferInteractorProvider);
            // Saving a receipt capture result gets or creates the current trip and then updates
            // the active trip. It shares those providers with the view model.
            saveReceiptCaptureResultForTripInteractorProvider = SaveReceiptCaptureResultForTripInteractor_Factory.create(applicationComponent.applicationSessionProvider, getCurrentTripOrCreateInteractorProvider, updateActiveTripInteractorProvider);
            getCurrentInitialScannedItemInfoInteractorProvider = GetCurrentInitialScannedItemInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            setCurrentInitialScannedItemInfoInteractorProvider = SetCurrentInitialScannedItemInfoInteractor_Factory.create(applicationComponent.provideNcpMobileDataPreferencesProvider, applicationComponent.provideGsonProvider);
            // Scanned item ids and the stored location both go through the active trip get and
            // update pair.
            generateScannedItemIdInteractorProvider = GenerateScannedItemIdInteractor_Factory.create(getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
            isLocationPermissionGrantedInteractorProvider = IsLocationPermissionGrantedInteractor_Factory.create(applicationComponent.applicationProvider);
            setLocationInteractorProvider = SetLocationInteractor_Factory.create(getActiveTripInteractorProvider, updateActiveTripInteractorProvider);
            // The view model depends on almost every provider in this method, so it has to stay
            // the last assignment. Any new provider it needs must be assigned above this line.
            tripActivityViewModelProvider = TripActivityViewModel_Factory.create(provideStartModeProvider, applicationComponent.provideBuiltInSurveyDatabaseSurveyTriggerDaoProvider, getMobShwRcptInteractorProvider, UpdateTriggerHitCountInteractor_Factory.create(), getCurrentTripOrCreateInteractorProvider, transformCurrentTripToXmlInteractorProvider, transmitPendingTripListInteractorProvider, saveReceiptCaptureResultForTripInteractorProvider, resetTripInteractorProvider, getCurrentInitialScannedItemInfoInteractorProvider, getCurrentEditableScannedItemInfoInteractorProvider, setCurrentInitialScannedItemInfoInteractorProvider, setCurrentEditableScannedItemInfoInteractorProvider, getReceiptGroupInteractorProvider, updateActiveTripInteractorProvider, getActiveTripInteractorProvider, GS1Interactor_Factory.create(), generateScannedItemIdInteractorProvider, getShowShopperScreenInteractorProvider, isLocationPermissionGrantedInteractorProvider, setLocationInteractorProvider);
        }
    }
}
