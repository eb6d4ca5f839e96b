/*
 * Handles the customjoinmessage command for players holding cjmp.use. No argument or help prints
 * usage text, reload rereads the config from disk, and anything else gets an error. Console
 * senders only get a refusal printed to the console.
 */
package fr.Galvolio.commands;

import fr.Galvolio.CustomJoinMessagePlus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CustomJoinCommand implements CommandExecutor {



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("cjmp.use")) {
                // Only args[0] is examined; any further arguments are ignored.
                if (args.length == 0) {
                    p.sendMessage("§a--------------------------");
                    p.sendMessage("§6CustomJoinMessagePlus by Orvane");
                    p.sendMessage("§a/cjmp reload -> reload la config");
                    p.sendMessage("§a/cjmp help -> C'est ça :)");
                    p.sendMessage("§a--------------------------");
                } else if (args[0].equals("reload")) {
                    p.sendMessage("§aReload en cours...");
                    // Replaces the cached config that JoinEvent reads on every join and quit, so
                    // edited messages take effect without a restart.
                    CustomJoinMessagePlus.INSTANCE.reloadConfig();
                    p.sendMessage("§aReload effectué !");

                } else if (args[0].equals("help")){
                    p.sendMessage("§a--------------------------");
                    p.sendMessage("§6CustomJoinMessagePlus by Orvane");
                    p.sendMessage("§a/cjmp reload -> reload la config");
                    p.sendMessage("§a/cjmp help -> C'est ça :)");
                    p.sendMessage("§a--------------------------");
                } else if (!args[0].equals("reload") && !args[0].equals("help")) {
                    p.sendMessage("§cErreur d'argument ! Merci de vérifier votre commande. (/cjmp help|reload)");
                }
            } else {
                p.sendMessage("§cVous n'avez pas la permission d'utiliser cette commande.");
            }
        } else {
            CustomJoinMessagePlus.INSTANCE.getServer().getConsoleSender().sendMessage("§cSeul les joueurs peuvent utiliser cette commande !");
        }

        // Returning true in every case stops Bukkit from printing the command's usage string, even
        // after an error message.
        return true;
    }
}
