package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds every result code this class maps to a message, filled once when the class is first
 * loaded. The keys are autoboxed Integer values and the field is a raw Map, so a lookup only
 * matches when the caller passes an Integer. A Long or a String such as "10001" compiles but gets
 * null. Codes not listed here also return null, so callers need their own fallback text.
 */
public class ResultMap {
    // Result codes mapped to their Portuguese messages.
    public static Map messagesByCode = new HashMap<Integer, String>() {
        {
            // Many codes share this same network message (-1, 10001, 10004, 10203 and 511).
            // Translating it means changing each copy, since nothing ties them together.
            put(-1, "A rede não é forte, verifique se a rede está normal");
            // Code 0 maps to an empty string rather than being absent. A caller that only checks
            // for null will treat 0 as having a message and may show blank text.
            put(0, "");
            put(10000, "O vídeo está sendo reproduzido...");
            put(10001, "A rede não é forte, verifique se a rede está normal");
            put(10002, "Mude a mesma clareza sem mudar");
            put(10003, "O vídeo parou e está desativado");
            put(10004, "A rede não é forte, verifique se a rede está normal");
            put(10050, "Sem cartão SD");
            put(10051, "O cartão TF está formatando...");
            put(10052, "Erro de formatação do cartão TF");
            put(10053, "Falha no formato do cartão TF");
            put(10054, "O cartão TF está anormal, formate");
            put(10055, "O arquivo de vídeo está anormal e não pode ser reproduzido");
            put(10100, "O dispositivo está reproduzindo um tom de alarme e é proibido");
            put(10101, "Outras pessoas estão falando, por favor espere");
            put(10102, "O dispositivo está fazendo uma solicitação de intercomunicação. Tente novamente mais tarde");
            put(10150, "O dispositivo está reproduzindo vídeo");
            put(10151, "O arquivo de vídeo não existe");
            put(10152, "A posição da gravação está fora do alcance");
            put(10153, "A transmissão de vídeo terminou");
            put(10154, "Nenhum vídeo este mês");
            put(10155, "Não há arquivo de vídeo naquele dia");
            put(10156, "Não há gravação este ano");
            put(10157, "O cartão TF não tem vídeo");
            put(10158, "O arquivo de vídeo está sendo gravado");
            put(10200, "Switch de rede, proíbe a mudança do modo de estação de rede não local para o modo ap");
            put(10201, "Falha no switch de rede, o nome do wifi é muito longo");
            put(10202, "Falha na troca de rede, erro de senha do wifi");
            put(10203, "A rede não é forte, verifique se a rede está normal");
            put(10250, "A operação não é suportada");
            put(10251, "Não consigo virar, a direção para chegar ao limite");
            put(19000, "senha incorreta");
            put(19001, "O dispositivo está sendo atualizado...");
            put(19002, "Erro desconhecido...");
            put(19003, "Não suportado");
            put(19100, "A atualização requer um cartão TF.");


            // This code sits among the 10000-range entries, but order inside the block has no
            // effect. A HashMap does not keep insertion order, and only the key decides the
            // lookup.
            put(511, "A rede não é forte, verifique se a rede está normal");


            // Three negative codes share one login-expired message. Keys can be negative because
            // they are plain int values, not indexes.
            put(-100, "O login da conta expirou, faça login novamente");
            put(-99, "O login da conta expirou, faça login novamente");
            put(-98, "O login da conta expirou, faça login novamente");
            put(100, "Solicitação errada");
            put(101, "Solicitação errada");
            put(401, "Nenhuma operação de permissão");
            put(404, "O recurso não existe");
            put(510, "Falha ao enviar código de verificação");
            put(513, "Por favor, opere novamente após 10 minutos");
            put(1000, "Registração falhou");
            put(1001, "Código de verificação incorreto");
            put(1002, "O código de verificação expirou ou está incorreto");
            // The attempt count and waiting time here are fixed text. Nothing in this class
            // enforces them, so they must be edited by hand if the limits change.
            put(1003, "A senha foi digitada incorretamente mais de 5 vezes. Por favor, tente novamente após 10 minutos");
            put(1004, "conta não existe");
            put(1005, "Senha incorreta");
            put(1006, "Senha original incorreta");
            put(1007, "Falha na modificação da senha");
            put(1008, "Solicitação errada");
            put(1100, "Comprimento de senha incorreto");
            put(1101, "Conta inválida");
            put(1102, "O e-mail foi cadastrado");
            put(1103, "Obtenha o código de verificação após 2 minutos");
            put(2000, "Plataforma não suportada");
            put(2001, "Falha de autorização");
            put(2002, "Plataforma não suportada");
            put(2003, "Solicitação errada");
            put(2004, "Falha na criação da conta");
            put(2005, "Primeiro login");
            put(2006, "A conta de terceiros foi vinculada a outra conta");
            put(2007, "A conta foi vinculada");
            put(2008, "Falha na vinculação");
            put(2009, "Plataforma não suportada");
            put(2010, "Este tipo de login de terceiros não é suportado na sua área");
            put(3000, "Solicitação errada");
            put(3001, "Solicitação errada");
            put(3002, "A câmera não está se conectando à Internet ou o ID não existe");
            put(3003, "Outras pessoas estão falando");
            put(3004, "Existem mais de dois visualizadores, não é possível alternar");
            put(3005, "Solicitação errada");
            put(3006, "O número de dispositivos vinculados atingiu a restrição");
            put(3007, "Altere primeiro a senha padrão do dispositivo");
            put(3008, "As senhas não combinam");
            put(3009, "O dispositivo foi vinculado");
            put(3010, "O dispositivo está off-line");
            put(3011, "Não é o seu dispositivo, operação ilegal");
            put(3012, "Pacote rom do dispositivo não encontrado");
            put(3013, "A versão do pacote rom do dispositivo está atualizada");
            put(3014, "Você concedeu permissão ao usuário");
            put(3015, "O número de usuários compartilhados atingiu a restrição");
            put(3016, "O link é inválido ou expirou");
            put(3017, "Não é possível compartilhar o dispositivo com você mesmo");
            put(3018, "Conceder permissão inválida");
            put(3019, "Operação não suportada que ocorre em toda a área");

            put(3020, "O dispositivo está ocupado, não é possível visualizar registros");

            // This key is much larger than the 19000-range codes and is separate from 19002, which
            // has its own unknown-error message.
            put(100000, "erro indefinido");
            put(1009, "Por favor, defina a senha primeiro");
            put(1104, "A conta já está em uso");
            put(1105, "Vincule seu telefone ou e-mail antes de configurar sua conta");
            put(1106, "A senha da conta não pode ser uma letra pura ou um número puro");
            put(1107, "Por favor, vincule a caixa de correio de login da conta primeiro");
            put(1108, "A caixa de correio alternativa não pode ser uma caixa de correio de conta");

            put(4001, "Falha ao criar pedido");
            put(4002, "Ordem ilegal");
            put(4003, "Falha na ordem de consulta");
            put(4004, "Este pacote foi desativado");
            put(4005, "Nenhuma informação do pacote");
            put(4006, "O pacote de teste só pode ser adquirido uma vez");
            put(4007, "O pacote de teste não pode ser estendido.");
            put(4011, "Pagando");
            put(4012, "A ordem de pagamento não existe");
            put(4013, "Exceção de pedido");
            put(4014, "O pedido é anormal, volte para comprar novamente");
            put(4015, "Pagamento falhou");
            put(4016, "O valor não pode ser maior que 10.000 ou menor que 0");
            put(4017, "Não suporta este método de pagamento, escolha outros métodos de pagamento para pagar");
            put(4018, "O ID do usuário não existe, verifique");
            put(4019, "Não consigo comprar o pacote para você");
            put(4020, "O pacote de teste não pode ser adquirido");
            put(5001, "Falha ao consultar informações de fluxo de tráfego");
            put(5002, "O número do cartão SIM não existe");

            put(6001, "O número de números de telefone não pode exceder 5");
            put(6002, "O número do celular foi adicionado, não o adicione novamente");
            put(6003, "Nenhum número de celular associado ao dispositivo");
            put(6004, "Erro no formato do número do celular");
            put(6005, "O formato do nome da observação está errado");
            put(6006, "O número de números de telefone celular excede o limite");

            put(6101, "O código de verificação é enviado com muita frequência. Tente novamente amanhã");
            put(6102, "O código de verificação é enviado com muita frequência. Tente novamente 10 minutos depois");
            put(6103, "Falha ao enviar o código de verificação. Tente novamente mais tarde");
            put(6104, "O código de verificação foi enviado, você pode enviá-lo novamente 2 minutos depois");

            put(6201, "O dispositivo não oferece suporte ao serviço de chamadas telefônicas");
            put(6202, "O dispositivo não tem número de celular para notificar");
            put(6203, "Chamada falhada");

            put(104, "O tamanho do arquivo excede o limite");
            put(105, "Formato incorreto do arquivo");
            // Calling put again with a key already in the map replaces the earlier message without
            // any warning. Before adding a code here, search for it first, because only the last
            // put for a key survives.
            put(1010,"O código de verificação falhou");

            put(3022, "Não suporta o dispositivo");
            put(409,"Operação cancelada");
            put(410,"Operação expirada");
            // Entries after the grouped blocks are not sorted by code. Order does not change
            // lookups, since each put just adds one more key.
            put(6105,"Muitas tentativas de login por scan, tente novamente mais tarde");
        }
    };

}
