package com.s.factory;

import com.zaldanix.values.TagValue;
import com.s.cardsession.CardReaderSession;
import com.gardatia.tags.CardSession2;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.ChainSession;
import com.gardatia.tags.ChecksumVerifier;
import com.gardatia.tags.CheckoutOrder;
import com.gardatia.tags.ChipAuth;
import com.gardatia.tags.ChipSession;
import com.gardatia.tags.ChipStatus;
import com.gardatia.tags.CollisionSession;
import com.gardatia.tags.ConfigSession;
import com.gardatia.tags.CounterSession;
import com.gardatia.tags.CryptoBlock;
import com.gardatia.tags.CryptogramRequest;
import com.gardatia.tags.CvmList;
import com.gardatia.tags.DataCheckSession;
import com.gardatia.tags.DataRecordSession;
import com.gardatia.tags.DataSession;
import com.gardatia.tags.ElapsedRealtimeProvider;
import com.gardatia.tags.EmvTags;
import com.gardatia.tags.ErrorSession;
import com.gardatia.tags.ExpiryDate;
import com.gardatia.tags.FetchRequest;
import com.gardatia.tags.HandleRequest;
import com.gardatia.tags.KeyConfigD;
import com.gardatia.tags.KeyConfigE;
import com.gardatia.tags.KeyConfigF;
import com.gardatia.tags.KeyConfigH;
import com.gardatia.tags.KeyConfigJ;
import com.gardatia.tags.KeyConfigO;
import com.gardatia.tags.KeyConfigP;
import com.gardatia.tags.KeyRequest;
import com.gardatia.tags.MemoryProvider;
import com.gardatia.tags.MerchantData;
import com.gardatia.tags.MessageRequest;
import com.gardatia.tags.NotifyRequest;
import com.gardatia.tags.PaymentRecord;
import com.gardatia.tags.ProcessingSession;
import com.gardatia.tags.RandomSource2;
import com.gardatia.tags.ReadRecordRequest;
import com.gardatia.tags.ReceiptEntry;
import com.gardatia.tags.ReceiptSession;
import com.gardatia.tags.RecordSession;
import com.gardatia.tags.ResultSession;
import com.gardatia.tags.ScriptRunner;
import com.gardatia.tags.SdkSession;
import com.gardatia.tags.SettlementItem;
import com.gardatia.tags.StringDecryptor;
import com.s.cardsession.TagSession135;
import com.s.cardsession.TagSession140;
import com.s.cardsession.TagSession143;
import com.s.cardsession.TagSession148;
import com.s.cardsession.TagSession14648069;
import com.s.cardsession.TagSession165;
import com.s.cardsession.TagSession24356;
import com.s.cardsession.TagSession24372;
import com.s.cardsession.TagSession40711;
import com.s.cardsession.TagSession40712;
import com.s.cardsession.TagSession40721;
import com.s.cardsession.TagSession40722;
import com.s.cardsession.TagSession40758;
import com.s.cardsession.TagSession40772;
import com.s.cardsession.TagSession40774;
import com.s.cardsession.TagSession40795;
import com.s.cardsession.TagSession40797;
import com.s.cardsession.TagSession40800;
import com.s.cardsession.TagSession40825;
import com.s.cardsession.TagSession48908;
import com.s.cardsession.TagSession80;
import com.s.cardsession.TagSession90;
import com.gardatia.tags.TimeSource2;
import com.gardatia.tags.TimeoutSession;
import com.gardatia.tags.TransactionReferenceBuilder;
import com.gardatia.tags.UidProvider;
import com.gardatia.tags.UidSource;
import com.gardatia.tags.UnitItem;
import com.gardatia.tags.UptimeSequence;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Creates card sessions by message tag; unknown tags get a plain
 * {@link CardSessionBase}.
 * </p>
 *
 */
public final class CardSessionFactory {
    public final Map<Integer, Factory> factories;

    public CardSessionFactory() {
        this.factories = new HashMap<>();
        this.factories.put(24356, TagSession24356::new);
        this.factories.put(40811, KeyConfigJ::new);
        this.factories.put(14648066, CheckoutOrder::new);
        this.factories.put(24360, KeyRequest::new);
        this.factories.put(40711, TagSession40711::new);
        this.factories.put(24368, CounterSession::new);
        this.factories.put(140, TagSession140::new);
        this.factories.put(142, com.zaldanix.tags.CvmList::new);
        this.factories.put(40797, TagSession40797::new);
        this.factories.put(40809, UidSource::new);
        this.factories.put(40774, TagSession40774::new);
        this.factories.put(40722, TagSession40722::new);
        this.factories.put(128, CollisionSession::new);
        this.factories.put(119, RecordSession::new);
        this.factories.put(40758, TagSession40758::new);
        this.factories.put(40754, SettlementItem::new);
        this.factories.put(14648068, ChipAuth::new);
        this.factories.put(40778, ConfigSession::new);
        this.factories.put(40814, ChecksumVerifier::new);
        this.factories.put(40712, TagSession40712::new);
        this.factories.put(57163, DataCheckSession::new);
        this.factories.put(130, com.zalratec.tags.AipTag::new);
        this.factories.put(86, KeyConfigD::new);
        this.factories.put(80, TagSession80::new);
        this.factories.put(40803, UptimeSequence::new);
        this.factories.put(40772, TagSession40772::new);
        this.factories.put(40806, DataSession::new);
        this.factories.put(40736, KeyConfigH::new);
        this.factories.put(40735, KeyConfigE::new);
        this.factories.put(40720, MessageRequest::new);
        this.factories.put(165, TagSession165::new);
        this.factories.put(90, TagSession90::new);
        this.factories.put(40781, UnitItem::new);
        this.factories.put(40804, EmvTags::new);
        this.factories.put(40807, CvmList::new);
        this.factories.put(40719, NotifyRequest::new);
        this.factories.put(148, TagSession148::new);
        this.factories.put(40780, UidProvider::new);
        this.factories.put(112, MemoryProvider::new);
        this.factories.put(40770, ChipSession::new);
        this.factories.put(132, StringDecryptor::new);
        this.factories.put(40779, ChainSession::new);
        this.factories.put(40795, TagSession40795::new);
        this.factories.put(24372, TagSession24372::new);
        this.factories.put(40742, CardReaderSession::new);
        this.factories.put(40743, CryptogramRequest::new);
        this.factories.put(111, CardSession2::new);
        this.factories.put(40721, TagSession40721::new);
        this.factories.put(40775, HandleRequest::new);
        this.factories.put(144, PaymentRecord::new);
        this.factories.put(24365, SdkSession::new);
        this.factories.put(14648067, ScriptRunner::new);
        this.factories.put(40784, MerchantData::new);
        this.factories.put(40717, com.zaldanix.tags.DefaultActionCode::new);
        this.factories.put(40718, TimeSource2::new);
        this.factories.put(135, TagSession135::new);
        this.factories.put(48908, TagSession48908::new);
        this.factories.put(40802, ChipStatus::new);
        this.factories.put(40805, DataRecordSession::new);
        this.factories.put(14648069, TagSession14648069::new);
        this.factories.put(87, TransactionReferenceBuilder::new);
        this.factories.put(40776, FetchRequest::new);
        this.factories.put(40760, ProcessingSession::new);
        this.factories.put(40740, CryptoBlock::new);
        this.factories.put(24357, ExpiryDate::new);
        this.factories.put(143, TagSession143::new);
        this.factories.put(40816, ReceiptSession::new);
        this.factories.put(40817, TimeoutSession::new);
        this.factories.put(40818, ResultSession::new);
        this.factories.put(40819, ElapsedRealtimeProvider::new);
        this.factories.put(40820, ErrorSession::new);
        this.factories.put(40821, KeyConfigO::new);
        this.factories.put(40822, RandomSource2::new);
        this.factories.put(40823, KeyConfigP::new);
        this.factories.put(40824, ReadRecordRequest::new);
        this.factories.put(40825, TagSession40825::new);
        this.factories.put(40800, TagSession40800::new);
        this.factories.put(40801, TagSession40800::new);
        this.factories.put(146, ReceiptEntry::new);
        this.factories.put(40729, KeyConfigF::new);
        this.factories.put(-16777210, (t, key) -> new CardSessionBase(t, key));
    }

    public final CardSessionBase create(final int tag, final TagValue key, final CardSessionBase message) {
        return this.factories.getOrDefault(tag, (t, k) -> new CardSessionBase(t, k)).get(tag, key);
    }

    interface Factory {
        CardSessionBase get(int tag, TagValue key);
    }
}
