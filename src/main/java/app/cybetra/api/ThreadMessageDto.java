package app.cybetra.api;

import a.a_2;
import ef.e_2;
import ge.l_2;
import app.geometry.h0_2;
import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;
import lf.t_2;
import pd.c_2;
import u.s_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Message in a thread as exchanged with the API. The sender field maps to the JSON key "from", not
 * "sender", and toString uses the same key name.
 */
public final class ThreadMessageDto {
    public static final ThreadMessageDtoCompanion Companion = new ThreadMessageDtoCompanion();
    public final String id;

    public final String sender;

    public final String agent;

    public final String body;

    public final String receipt;

    public final String createdAt;

    // seen0 holds one bit per field that was present in the decoded input.
    public ThreadMessageDto(int seen0, String id, String sender, String agent, String body, String receipt, String createdAt) {
        // 11 = 1 + 2 + 8, so id, from and body must all have been present. agent (4), receipt (16)
        // and createdAt (32) are optional. If a required bit is missing, construction never
        // completes: throw null raises a NullPointerException even if the call before it returns.
        if (11 != (seen0 & 11)) {
            r0_2.f(seen0, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.sender = sender;
        // An absent optional key leaves the field null, whatever value was passed in.
        if ((seen0 & 4) == 0) {
            this.agent = null;
        } else {
            this.agent = agent;
        }
        this.body = body;
        if ((seen0 & 16) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
        if ((seen0 & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Compares all six fields, the same ones hashCode folds in, so equal objects hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadMessageDto)) {
            return false;
        }
        ThreadMessageDto threadMessageDto = (ThreadMessageDto) obj;
        if (!l_2.b(this.id, threadMessageDto.id)) {
            return false;
        }
        if (!l_2.b(this.sender, threadMessageDto.sender)) {
            return false;
        }
        if (!l_2.b(this.agent, threadMessageDto.agent)) {
            return false;
        }
        if (!l_2.b(this.body, threadMessageDto.body)) {
            return false;
        }
        if (!l_2.b(this.receipt, threadMessageDto.receipt)) {
            return false;
        }
        if (!l_2.b(this.createdAt, threadMessageDto.createdAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null optional field adds 0.
     * id, sender and body are read without null checks, relying on the required bits.
     */
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        int result2 = h0_2.c(this.sender, result, 31);
        String agent = this.agent;
        int result3 = h0_2.c(this.body, (result2 + (agent == null ? 0 : agent.hashCode())) * 31, 31);
        String receipt = this.receipt;
        int result4 = (result3 + (receipt == null ? 0 : receipt.hashCode())) * 31;
        String createdAt = this.createdAt;
        return result4 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = s_2.e("ThreadMessageDto(id=", this.id, ", from=", this.sender, ", agent=");
        h0_2.s(sb, this.agent, ", body=", this.body, ", receipt=");
        return sb.append(this.receipt).append(", createdAt=").append(this.createdAt).append(")").toString();
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The order of these names sets indices 0 to 5, and each seen bit is 1 << index.
            // childSerializers, deserialize and serialize all use these indices, so reorder them
            // together. The boolean marks a key as optional.
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.ThreadMessageDto", INSTANCE, 6);
            pluginDescriptor.l("id", false);
            pluginDescriptor.l("from", false);
            pluginDescriptor.l("agent", true);
            pluginDescriptor.l("body", false);
            pluginDescriptor.l("receipt", true);
            pluginDescriptor.l("createdAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            e1_2 stringSerializer = e1_2.a;
            // Optional elements get a wrapped serializer so that null is accepted. Required
            // elements use the plain string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, a_2.y(stringSerializer), stringSerializer, a_2.y(stringSerializer), a_2.y(stringSerializer)};
        }

        @Override
        public ThreadMessageDto deserialize(Decoder decoder) {
            String decoded;
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            String id = null;
            int seen = 0;
            boolean reading = true;
            String sender = null;
            String agent = null;
            String body = null;
            String receipt = null;
            String createdAt = null;
            while (reading) {
                // -1 ends the object. Keys may arrive in any order, and a repeated key replaces
                // the earlier value.
                int index = composite.k(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.g(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        sender = composite.g(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        agent = (String) composite.o(serialDescriptor, 2, e1_2.a, agent);
                        seen |= 4;
                        continue;
                    case 3:
                        body = composite.g(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        receipt = (String) composite.o(serialDescriptor, 4, e1_2.a, receipt);
                        seen |= 16;
                        continue;
                    case 5:
                        decoded = (String) composite.o(serialDescriptor, 5, e1_2.a, createdAt);
                        seen |= 32;
                        createdAt = decoded;
                        continue;
                    default:
                        // Any index outside 0..5 throws here, before the closing call below is
                        // reached.
                        throw new e_2(index);
                }
            }
            composite.n(serialDescriptor);
            // A missing required key is rejected by the constructor, not by this loop.
            return new ThreadMessageDto(seen, id, sender, agent, body, receipt, createdAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ThreadMessageDto threadMessageDto) {
            l_2.f(encoder, "encoder");
            l_2.f(threadMessageDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            String createdAt = threadMessageDto.createdAt;
            String receipt = threadMessageDto.receipt;
            String agent = threadMessageDto.agent;
            composite.z(serialDescriptor, 0, threadMessageDto.id);
            composite.z(serialDescriptor, 1, threadMessageDto.sender);
            // A null optional field is written only when the check on the descriptor passes.
            // Otherwise its key is left out, and decoding turns that absence back into null.
            if (composite.B(serialDescriptor) || agent != null) {
                composite.x(serialDescriptor, 2, e1_2.a, agent);
            }
            composite.z(serialDescriptor, 3, threadMessageDto.body);
            if (composite.B(serialDescriptor) || receipt != null) {
                composite.x(serialDescriptor, 4, e1_2.a, receipt);
            }
            if (composite.B(serialDescriptor) || createdAt != null) {
                composite.x(serialDescriptor, 5, e1_2.a, createdAt);
            }
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThreadMessageDto) obj);
        }
    }
}
